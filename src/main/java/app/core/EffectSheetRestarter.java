/*
 * Lets the composition run EffectSheet again with the exact state, effect and callbacks it was
 * first called with, when it restarts that scope.
 */
package app.core;

import kotlin.Unit;

/** EffectSheet's restart block: calls it again with the arguments it was given. */
public final class EffectSheetRestarter implements by0 {
    public final AppState state;
    public final EffectInfo effect;
    public final wx0 onBack;
    public final xx0 onPaywall;
    public final int changed;

    public EffectSheetRestarter(AppState state, EffectInfo effect, wx0 onBack, xx0 onPaywall, int changed) {
        this.state = state;
        this.effect = effect;
        this.onBack = onBack;
        this.onPaywall = onPaywall;
        this.changed = changed;
    }

    @Override
    public Object k(Object composer, Object force) {
        // OR-ing 1 sets the lowest bit of the changed flags on every rerun, e.g. 4 becomes 5 and 5
        // stays 5.
        EffectScreens.EffectSheet(state, effect, onBack, onPaywall, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a setup screen call with its saved state, back action and flags. The kind picks which
 * screen is composed.
 */
package app.core;

import kotlin.Unit;

/** Restart block of the setup screens: kind 0 UnsupportedScreen, kinds 1 and 2 SetupScreen. */
public final class SetupScreenRestarter implements by0 {
    public final AppState state;
    public final wx0 onBack;
    public final int changed;
    public final int kind;

    public SetupScreenRestarter(AppState state, wx0 onBack, int changed, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object k(Object composer, Object force) {
        // Only kind 0 goes to UnsupportedScreen. Every other kind, not just 1 and 2, goes to
        // SetupScreen.
        if (kind == 0) {
            EffectScreens.UnsupportedScreen(state, onBack, (Composer) composer, changed | 1);
        } else {
            EffectScreens.SetupScreen(state, onBack, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}

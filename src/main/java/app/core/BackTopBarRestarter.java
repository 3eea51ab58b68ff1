package app.core;

import kotlin.Unit;

/** Kind 4: BackTopBar's restart block: calls it again with the arguments it was given. */
public final class BackTopBarRestarter implements by0 {
    public final int changed;
    public final int kind;
    public final String title;
    public final wx0 onBack;

    public BackTopBarRestarter(int changed, int kind, String title, wx0 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public Object k(Object composer, Object force) {
        EffectScreens.BackTopBar(title, onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;

/** Kind 0: once setup has succeeded (the effect's service is on), the setup screen goes back. */
public final class SetupDoneEffect implements by0 {
    public final AppState state;
    public final wx0 onBack;
    public final int kind;

    public SetupDoneEffect(AppState state, wx0 onBack, Object continuation, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(state.setupResult())) {
            onBack.a();
        }
        return Unit.INSTANCE;
    }
}

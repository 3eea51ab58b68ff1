package app.core;

import com.melsarex.glassfold.GlassfoldApp;

/** Kind 3: the effect sheet's "use_effect": makes the effect the chosen one (DispatchFunction 6) and goes back. */
public final class UseEffectAction implements wx0 {
    public final AppState state;
    public final EffectInfo effect;
    public final wx0 onBack;
    public final int kind;

    public UseEffectAction(AppState state, EffectInfo effect, wx0 onBack, int kind) {
        this.state = state;
        this.effect = effect;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object a() {
        OverlaySettingsStore.update((GlassfoldApp) state.application, (kotlin.jvm.functions.Function1) new DispatchFunction(6, effect));
        return onBack.a();
    }
}

package app.core;

import com.melsarex.glassfold.GlassfoldApp;

import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/** Kind 2: when the effect sheet shows an effect, the view is logged ("effect_view" with the effect's id). */
public final class EffectViewEffect implements by0 {
    public final AppState state;
    public final EffectInfo effect;
    public final int kind;

    public EffectViewEffect(AppState state, EffectInfo effect, Object continuation, int kind) {
        this.state = state;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object continuation) {
        Map params = MapsKt.mapOf(new Pair("effect", effect.id));
        ((GlassfoldApp) state.application).getEvents().logEvent("effect_view", params);
        return Unit.INSTANCE;
    }
}

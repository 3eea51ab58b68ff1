package app.core;

import android.content.Context;
import com.melsarex.glassfold.R;
import kotlin.Unit;

/**
 * The effect settings' haptic strength row (0..1, "NN%"): a change goes to CaptureFunction kind 3,
 * which keeps it under "haptic_<id>" (the key the card reads) and vibrates at the new strength on
 * each 0.1 step. It changes only while unlocked.
 */
public final class HapticSliderContent implements by0 {
    public final AppState appState;
    public final float shown;
    public final l52 hapticStrength;
    public final EffectInfo effect;
    public final Context context;

    public HapticSliderContent(AppState appState, float shown, l52 hapticStrength, EffectInfo effect, Context context) {
        this.appState = appState;
        this.shown = shown;
        this.hapticStrength = hapticStrength;
        this.effect = effect;
        this.context = context;
    }

    @Override
    public Object k(Object c, Object changed) {
        Composer composer = (Composer) c;
        StepHelper.LabeledSlider(StringResources.get(R.string.haptic_strength, composer), shown, new gx(0f, 1f),
                ((int) (shown * 100)) + "%", appState.isUnlocked(), this::change, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private Object change(Object value) {
        return new CaptureFunction(appState, effect, context, hapticStrength, 3).call(((Number) value).floatValue());
    }
}

package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.melsarex.glassfold.GlassfoldApp;

import com.melsarex.glassfold.R;

/**
 * The effect settings' haptic strength row (0..1, "NN%"): a change is kept under "haptic_<id>" (the
 * key the card reads) and vibrates at the new strength on each 0.1 step. It changes only while
 * unlocked.
 */
public final class vk0 implements by0 {
    public final AppState appState;
    public final float shown;
    public final l52 hapticStrength;
    public final EffectInfo effect;
    public final Context context;

    public vk0(AppState appState, float shown, l52 hapticStrength, EffectInfo effect, Context context) {
        this.appState = appState;
        this.shown = shown;
        this.hapticStrength = hapticStrength;
        this.effect = effect;
        this.context = context;
    }

    @Override
    public Object k(Object c, Object changed) {
        bz0 composer = (bz0) c;
        StepHelper.LabeledSlider(jx3.z(R.string.haptic_strength, composer), shown, new gx(0f, 1f),
                ((int) (shown * 100)) + "%", appState.isUnlocked(), this::change, composer, 0, 0);
        return he3.a;
    }

    private Object change(Object value) {
        float v = ((Number) value).floatValue();
        boolean step = (int) (v * 10) != (int) (hapticStrength.get() * 10);
        hapticStrength.set(v);
        ((SharedPreferences) ((GlassfoldApp) appState.application).getPrefs().prefs).edit()
                .putFloat("haptic_" + effect.id, v).apply();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (step && vibrator != null && v > 0f) {
            vibrator.vibrate(VibrationEffect.createOneShot(20, Math.max(1, Math.round(v * 255))));
        }
        return he3.a;
    }
}

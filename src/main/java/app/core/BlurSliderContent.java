package app.core;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;
import kotlin.Unit;

/** Kind 0: the effect settings' blur slider (0.5..1.5, "NN%"); it changes only while unlocked. */
public final class BlurSliderContent implements by0 {
    public final AppState appState;
    public final State settingsState;
    public final int kind;

    public BlurSliderContent(AppState appState, State settingsState, int kind) {
        this.appState = appState;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object k(Object c, Object changed) {
        Composer composer = (Composer) c;
        float blur = ((OverlaySettings) settingsState.getValue()).blur;
        xx0 onChange = value -> {
            float v = ((Number) value).floatValue();
            OverlaySettingsStore.update((GlassfoldApp) appState.application,
                    s -> OverlaySettings.copyWithMask(s, false, null, 0f, v, false, false, false, 0, 247));
            return Unit.INSTANCE;
        };
        StepHelper.LabeledSlider(StringResources.get(R.string.blur, composer), blur, new gx(0.5f, 1.5f), ((int) (blur * 100)) + "%",
                appState.isUnlocked(), onChange, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

package app.core;

import com.melsarex.glassfold.GlassfoldApp;
import kotlin.Unit;

/** Kind 0: the effect settings' intensity slider: stores the new intensity in the settings record. */
public final class IntensityLambda implements xx0 {
    public final AppState appState;
    public final int kind;

    public IntensityLambda(AppState appState, int kind) {
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        float intensity = ((Number) value).floatValue();
        OverlaySettingsStore.update((GlassfoldApp) appState.application,
                s -> OverlaySettings.copyWithMask(s, false, null, intensity, 0f, false, false, false, 0, 251));
        return Unit.INSTANCE;
    }
}

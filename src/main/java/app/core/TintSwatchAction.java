package app.core;

import com.melsarex.glassfold.GlassfoldApp;
import kotlin.Unit;

/** A tint swatch of the effect settings: sets the record's tint while unlocked, else opens the paywall. */
public final class TintSwatchAction implements wx0 {
    public final AppState appState;
    public final xx0 onPaywall;
    public final int color;

    public TintSwatchAction(AppState appState, xx0 onPaywall, int color) {
        this.appState = appState;
        this.onPaywall = onPaywall;
        this.color = color;
    }

    @Override
    public Object a() {
        if (!appState.isUnlocked()) {
            return onPaywall.invoke("effect_tint");
        }
        OverlaySettingsStore.update((GlassfoldApp) appState.application,
                s -> OverlaySettings.copyWithMask(s, false, null, 0f, 0f, false, false, false, color, 127));
        return Unit.INSTANCE;
    }
}

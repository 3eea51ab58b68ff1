package app.core

import android.content.Context
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.launch

/**
 * Two actions of the effect settings card. Kind 2, "reset_defaults" (AppState, EffectInfo, Context,
 * haptic strength): intensity, blur and tint go back to their defaults and the
 * effect's haptic strength ("haptic_<id>") to 0.6. Kind 6, the precision code's action (code,
 * pairing, AppState, wrong): pairs through AdbController, showing the pairing state meanwhile and
 * the wrong-code flag after a refused code.
 */
class EffectCardActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : wx0 {
    override fun a(): Any? {
        when (kind) {
            2 -> {
                val appState = first as AppState
                val effect = second as EffectInfo
                val haptic = fourth as HapticStrength
                val app = appState.application as GlassfoldApp
                OverlaySettingsStore.update(app) { s ->
                    OverlaySettings.copyWithMask(s, false, null, 1f, 1f, false, false, false, 0, 371)
                }
                haptic.set(0.6f)
                app.getPrefs().prefs.edit().putFloat("haptic_" + effect.id, 0.6f).apply()
            }
            else -> {
                val code = first as kt1
                val pairing = second as kt1
                val appState = third as AppState
                val wrong = fourth as kt1
                val app = appState.application as GlassfoldApp
                pairing.setValue(true)
                app.scope.launch {
                    val ok = AdbController.pair(app as Context, code.getValue() as String)
                    pairing.setValue(false)
                    wrong.setValue(!ok)
                }
            }
        }
        return Unit
    }
}

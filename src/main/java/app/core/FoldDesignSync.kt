/*
 * Refreshes service, cover-screen and fold-video state from the device, and saves the video name
 * under fold_design when the service is on and pairing exists.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.melsarex.glassfold.GlassfoldApp

class FoldDesignSync(
    private val context: Context,
    private val serviceState: MutableState<Boolean>,
    private val coverState: MutableState<Boolean?>,
    private val videoState: MutableState<String>,
    private val appState: AppState
) {

    suspend operator fun invoke() {
        serviceState.value = ServiceStatus.isEnabled(context)
        // Null marks the cover state as unknown while there is no pairing.
        coverState.value = if (AdbController.isPaired()) AdbController.isFoldInteractive() else null
        // When the service is off, the video name is cleared and the pairing checks below are
        // skipped.
        if (!serviceState.value) {
            videoState.value = ""
            return
        }
        if (!AdbController.isPaired()) return
        // A null read leaves both the shown name and the saved preference unchanged.
        AdbController.readFoldVideoName()?.let { video ->
            videoState.value = video
            ((appState.app as GlassfoldApp).settings.prefs as SharedPreferences).edit()
                .putString("fold_design", video)
                .apply()
        }
    }
}

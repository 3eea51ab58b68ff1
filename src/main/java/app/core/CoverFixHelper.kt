package app.core

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display

/** The Samsung cover-screen fix: whether the phone is folded shut and showing its cover screen. */
object CoverFixHelper {
    /** True when the default display is on and is the narrow cover screen, not the nearly square inner one. */
    fun isFoldCoverActive(context: Context): Boolean {
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
            ?: return false
        return display.state == Display.STATE_ON && !GlassfoldHelpers.isNearlySquare(display)
    }
}

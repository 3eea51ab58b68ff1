package app.core

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.melsarex.glassfold.overlay.GlassfoldService

/**
 * Whether the fold effect's accessibility service (GlassfoldService) is switched on, and whether
 * the user has Pro, for the status rows and the debug report.
 */
class ServiceStatus(private val context: Context, private val pro: () -> Boolean) {
    fun isEnabled(): Boolean = isEnabled(context)

    fun isPro(): Boolean = pro()

    companion object {
        /** On when the service is running or listed among the enabled accessibility services. */
        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            if (GlassfoldService.instance != null) return true
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ) ?: return false
            return enabled.split(':').any { ComponentName.unflattenFromString(it) == PrecisionFeed.componentName }
        }
    }
}

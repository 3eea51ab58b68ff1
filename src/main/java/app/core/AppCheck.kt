package app.core

import android.content.Context
import android.content.Intent
import android.util.Log
import com.melsarex.glassfold.adb.PaymentPauseService

/**
 * Payment protection: payment apps refuse to run while wireless debugging (which "precision" mode
 * uses) is on. While it is enabled (setting "payment_safe"), the watcher service looks for a payment
 * app in the foreground and pauses precision mode until "pause_until" (epoch ms).
 */
object AppCheck {
    /** The payment apps watched for. */
    @JvmField
    val ENTRIES: Set<String> = setOf(
        "com.google.android.apps.walletnfcrel",
        "com.samsung.android.spay",
        "com.samsung.android.samsungpay.gear",
    )

    /** How long one pause lasts after a payment app was seen. */
    const val PAUSE_MILLIS = 5 * 60_000L

    private fun prefs(context: Context) = AppStorage(context).prefs

    @JvmStatic
    fun isEnabled(context: Context): Boolean = prefs(context).getBoolean("payment_safe", false)

    @JvmStatic
    fun getPauseUntil(context: Context): Long = prefs(context).getLong("pause_until", 0L)

    @JvmStatic
    fun isPaused(context: Context): Boolean = System.currentTimeMillis() < getPauseUntil(context)

    /** Pauses precision mode for [PAUSE_MILLIS] and sets the alarm that ends the pause. */
    @JvmStatic
    fun pause(context: Context) {
        val until = System.currentTimeMillis() + PAUSE_MILLIS
        prefs(context).edit().putLong("pause_until", until).apply()
        AppStatics.scheduleQuickPause(context, until)
    }

    /** Ends the pause. */
    @JvmStatic
    fun resume(context: Context) {
        prefs(context).edit().remove("pause_until").apply()
    }

    /**
     * Brings the watcher in line with the setting: started while protection is enabled (if it is not
     * running, or always when [restart]), stopped otherwise. [reason] goes to the log.
     */
    @JvmStatic
    fun refresh(context: Context, reason: String, restart: Boolean) {
        Log.i("AppCheck", "refresh: $reason")
        val service = Intent(context, PaymentPauseService::class.java)
        if (isEnabled(context)) {
            if (restart || !WatcherStatus.isRunning(context)) context.startService(service)
        } else {
            context.stopService(service)
        }
    }
}

package app.core

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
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

    /** The payment apps chosen on "payapps" ("payment_apps"): all of [ENTRIES] until the user changes them. */
    @JvmStatic
    fun chosen(context: Context): Set<String> = prefs(context).getStringSet("payment_apps", null) ?: ENTRIES

    /** Adds [pkg] to the chosen payment apps, or takes it out. */
    @JvmStatic
    fun choose(context: Context, pkg: String, on: Boolean) {
        val apps = if (on) chosen(context) + pkg else chosen(context) - pkg
        prefs(context).edit().putStringSet("payment_apps", apps).apply()
    }

    /** Whether the app has usage access ("paysetup"), which the watcher needs to see the app in front. */
    @JvmStatic
    fun hasUsageAccess(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT &&
            context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED)
    }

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

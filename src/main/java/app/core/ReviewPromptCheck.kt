/*
 * Waits three seconds, then raises at most one prompt per call, in order: cover-screen fix,
 * battery exemption, notification permission, paywall nudge, in-app review. Each branch that fires
 * returns, so later prompts wait for a later call. Prompts are signalled by setting the
 * MutableState flags, calling the paywall opener, or starting the Play review flow. Timestamps and
 * a stage counter in prefs throttle repeats.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.delay

suspend fun ReviewPromptCheck(
    suppressPrompts: Boolean,
    state: AppState,
    context: Context,
    paywallSheet: PaywallOpener,
    askCoverFix: MutableState<Boolean>,
    askPaywall: MutableState<Boolean>,
    askBattery: MutableState<Boolean>,
    askNotif: MutableState<Boolean>,
) {
    // Returns before the delay, so a suppressed call finishes at once.
    if (suppressPrompts) return
    // Don't interrupt onboarding / first opens right away.
    delay(3000)

    val app = state.app as GlassfoldApp
    val store = app.prefs
    val prefs = store.prefs
    val folds = prefs.getLong("fold_count", 0L)
    val launches = prefs.getInt("launch_count", 0)
    // Blocked when either notifications are disabled or, from Android 13, the permission is not granted.
    val notifBlocked = !(NotificationManagerCompat.from(context).areNotificationsEnabled() &&
        (Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED))
    val samsung = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    val adbHandled = ConfigLoader.loadState.value != LoadState.READY && AdbController.isAdbSupported()
    val now = System.currentTimeMillis()
    // Don't nag a brand‑new install — only after at least ~30 min since the first open.
    // Stops the paywall nudge firing on minute one.
    val firstOpen = prefs.getLong("first_open_at", 0L)
    // A missing first-open time (0) never counts as settled; otherwise 30 minutes is 1,800,000 ms.
    val settled = firstOpen > 0 && now - firstOpen >= 30L * 60_000
    // (1) Samsung cover screen keep‑open fix.
    if (samsung && store.shouldPromptFold() && !adbHandled) {
        if (AdbController.isPaired() &&
            now > prefs.getLong("cover_fix_snooze_until", 0L) &&
            !CoverFixHelper.isFoldCoverActive(context) &&
            AdbController.isFoldInteractive() == false
        ) {
            askCoverFix.value = true; return
        }
    }
    // (1b) Battery exemption — on a foldable, asked again at most once a week.
    if (state.isFoldable() && context.getSystemService(PowerManager::class.java)
            ?.isIgnoringBatteryOptimizations(context.packageName) != true &&
        now > prefs.getLong("battery_ask_after", 0L)) {
        // The next-ask time is stored before the prompt is shown: 7 days, or 604,800,000 ms, from
        // now.
        prefs.edit().putLong("battery_ask_after", now + 7L * 24 * 3600_000).apply()
        askBattery.value = true; return
    }
    // (2) Notifications — on a foldable, until they have been asked for.
    if (!prefs.getBoolean("notif_asked", false) && notifBlocked && state.isFoldable()) {
        askNotif.value = true; return
    }
    if (!state.isPaid() && folds >= 5L && settled &&
        now > prefs.getLong("paywall_nudge_after", 0L)) {
        // The paywall snooze is 5 days, or 432,000,000 ms, and is written before the sheet opens.
        prefs.edit().putLong("paywall_nudge_after", now + 5L * 24 * 3600_000).apply()
        paywallSheet.showPaywall("periodic")
        return
    }
    // Stage 0 needs 5 folds and stage 1 needs 60; from stage 2 on, the review is never asked for.
    if (launches >= 2 && (
            (prefs.getInt("review_stage", 0) == 0 && folds >= 5L) ||
            (prefs.getInt("review_stage", 0) == 1 && folds >= 60L)
        )) {
        (context as? Activity)?.let {
            val stage = prefs.getInt("review_stage", 0) + 1
            // The stage advances before the flow's result arrives, so a failed request still uses
            // up that stage.
            prefs.edit().putInt("review_stage", stage).apply()
            val appContext = context.applicationContext ?: context
            val reviewManager = ReviewManagerFactory.create(appContext)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(it, task.result)
                }
            }
            // Reads the stage back, so the logged value is the new one.
            app.events.logEvent("review_prompt", mapOf("stage" to prefs.getInt("review_stage", 0)))
        }
    }
}

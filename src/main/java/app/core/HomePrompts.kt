package app.core

import android.Manifest
import android.os.Build
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.MainActivity
import com.melsarex.glassfold.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home's start-up prompts: once home is shown, ReviewPromptCheck raises at most one of them (the
 * cover-screen fix, the battery card, the notification prompt), opens the paywall or asks for a
 * store review; the card of the prompt it raised shows here.
 */
object HomePrompts {
    private const val WEEK = 7L * 24 * 3600_000

    @JvmStatic
    fun show(activity: MainActivity, controller: hv1, composer: Composer) {
        composer.startReplaceGroup(-1722400110)
        val state = activity.state
        val app = state.app as GlassfoldApp
        val prefs = app.prefs.prefs
        val (askRate, askPaywall, askBattery, askNotif) = List(4) {
            composer.remember(RememberMarkers.EMPTY) { MutableState(false) } as MutableState
        }
        val launcher = Launchers.rememberLauncher(PermissionContract(2), null, composer, 0)
        // Opened from a push: the start-up prompts stay away.
        val suppress = activity.intent?.getStringExtra("campaign_id") != null
        val check: suspend CoroutineScope.() -> Unit = {
            @Suppress("UNCHECKED_CAST")
            ReviewPromptCheck(
                suppress, state, activity, PaywallOpener { controller.navigate("paywall/$it") },
                askRate as androidx.compose.runtime.MutableState<Boolean>,
                askPaywall as androidx.compose.runtime.MutableState<Boolean>,
                askBattery as androidx.compose.runtime.MutableState<Boolean>,
                askNotif as androidx.compose.runtime.MutableState<Boolean>,
            )
        }
        ComposeEffects.launchedEffect(composer, Unit, check)
        when {
            // The cover screen lost the Fold interactive wallpaper: the tool sets it again on the cover home (slot 17).
            askRate.value == true -> card(composer, R.string.wp_cover, R.string.cover_fix_body, R.string.cover_fix_action, {
                askRate.value = false
                app.scope.launch { AdbController.runTool("set-fold", "17") }
            }) {
                askRate.value = false
                prefs.edit().putLong("cover_fix_snooze_until", System.currentTimeMillis() + WEEK).apply()
            }
            askBattery.value == true -> card(composer, 0, R.string.battery_body, R.string.battery_action, {
                PurchaseFlowTask(state, activity, askBattery, 0).run()
            }) { askBattery.value = false }
            askNotif.value == true -> card(composer, R.string.notifications_row, R.string.notif_body, R.string.notif_allow, {
                askNotif.value = false
                prefs.edit().putBoolean("notif_asked", true).apply()
                if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else ContextAction(activity, 12).invoke()
            }) {
                askNotif.value = false
                prefs.edit().putBoolean("notif_asked", true).apply()
            }
        }
        composer.endReplaceGroup()
    }

    /** A card with an optional title, a body and the answer buttons. */
    private fun card(composer: Composer, title: Int, body: Int, yes: Int, onYes: () -> Unit, onNo: () -> Unit) {
        val content = { _: Any?, c: Any?, _: Any? ->
            c as Composer
            if (title != 0) StartScreens.text(c, AppHelpers.stringResource(title, c))
            StartScreens.text(c, AppHelpers.stringResource(body, c))
            StartScreens.button(c, AppHelpers.stringResource(yes, c), onYes)
            StartScreens.button(c, AppHelpers.stringResource(R.string.not_now, c), onNo)
            Unit
        }
        Widgets.GlassCard(null, null, null, ComposeSupport.composableLambda(-1722400111, content, composer), composer, 3072, 7)
    }
}

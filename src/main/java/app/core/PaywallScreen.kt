package app.core

import android.app.Activity
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.R
import kotlinx.coroutines.launch

/**
 * The paywall (route "paywall/<placement>"): logs where it was opened from, lists the store's
 * plans (a tap starts the purchase flow through PurchaseFlowTask), offers a rewarded ad to unpaid
 * users once ads may be shown (PurchaseFlowTask mode 1), restores purchases, and says
 * what came of it as the purchase code reports it.
 */
object PaywallScreen {
    @JvmStatic
    fun show(activity: Activity, state: AppState, controller: hv1, placement: String, composer: Composer) {
        composer.startReplaceGroup(-1722400201)
        val app = state.app as GlassfoldApp
        val billing = app.billing
        composer.remember(placement) {
            app.events.logEvent("paywall_view", mapOf("placement" to placement))
            placement
        }
        @Suppress("UNCHECKED_CAST")
        val offers = collect(composer, billing.products) as List<PlanOffer>
        val outcome = collect(composer, billing.purchaseState) as PurchaseState?
        // Read so that a new entitlement shows at once.
        collect(composer, app.entitlement.entitlementLive)
        val chosen = composer.remember(RememberMarkers.EMPTY) { MutableState(null) } as MutableState
        // null until a restore has run, then whether it left the app entitled.
        val restored = composer.remember(RememberMarkers.EMPTY) { MutableState(null) } as MutableState
        // R.string.ad_loading while a rewarded ad loads and its reward is claimed; AdCallback clears it.
        val adMessage = composer.remember(RememberMarkers.EMPTY) { MutableState(null) } as MutableState
        val status = when {
            app.entitlement.isEntitled -> R.string.pro_active
            outcome == PurchaseState.PENDING -> R.string.purchase_pending
            outcome == PurchaseState.ALREADY_OWNED -> R.string.purchase_already_owned
            outcome == PurchaseState.ERROR -> R.string.purchase_failed
            restored.value == false -> R.string.restore_none
            else -> R.string.paywall_free
        }
        StartScreens.column(composer) {
            StartScreens.text(composer, AppHelpers.stringResource(R.string.unlock_with_pro, composer))
            for (offer in offers) {
                val period = when {
                    offer.isLifetime -> R.string.plan_lifetime
                    offer.billingPeriod == "P1Y" -> R.string.plan_yearly
                    else -> R.string.plan_monthly
                }
                StartScreens.button(composer, AppHelpers.stringResource(period, composer) + " · " + offer.priceText) {
                    chosen.value = offer.id
                    PurchaseFlowTask(chosen, state, activity).run()
                }
            }
            // The rewarded-ad prompt, for users who have not paid, once ads may be shown (as home's banner).
            if (!state.isPaid() && AppLocator.get().ads.adsReady.value == true) {
                StartScreens.button(composer, AppHelpers.stringResource(R.string.watch_ad, composer)) {
                    @Suppress("UNCHECKED_CAST")
                    PurchaseFlowTask(state, activity, adMessage as androidx.compose.runtime.MutableState<Any?>, 1).run()
                }
                if (adMessage.value == R.string.ad_loading) StartScreens.text(composer, AppHelpers.stringResource(R.string.ad_loading, composer))
            }
            StartScreens.button(composer, AppHelpers.stringResource(R.string.restore_purchases, composer)) {
                app.scope.launch {
                    billing.queryPurchases()
                    restored.value = app.entitlement.isEntitled
                }
            }
            StartScreens.text(composer, AppHelpers.stringResource(status, composer))
            StartScreens.button(composer, AppHelpers.stringResource(R.string.back, composer)) { controller.popBackStack() }
        }
        composer.endReplaceGroup()
    }

    private fun collect(composer: Composer, flow: Any): Any? =
        (ComposeEffects.collectAsState(composer, flow, RememberMarkers.EMPTY) as MutableState).value
}

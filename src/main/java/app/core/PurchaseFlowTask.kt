/*
 * Runs one of three click actions, chosen by mode. Mode 0 hides the battery card through state,
 * logs the choice and opens this app's details settings, falling back to the battery optimisation
 * list. Mode 1 puts the ad loading string into state and shows an ad whose AdCallback shares that
 * state. Any other mode reads an offer id from state and launches the billing flow for the
 * matching product.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.android.billingclient.api.BillingFlowParams
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.R

/**
 * Click actions for the battery card, the ad prompt and the purchase panel.
 */
class PurchaseFlowTask (
    private val host: AppState,
    private val context: Context,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : Task {

    /**
     * Fixes mode to 2, which selects the purchase branch.
     */
    constructor(state: MutableState<Any?>, host: AppState, context: Context) :
        this(host, context, state, 2)

    override fun run() {
        when (mode) {
            0 -> {
                state.value = false

                (host.app as GlassfoldApp).events.log("battery_card", mapOf("action" to "yes"))

                // try opening this app's details page, fall back to the battery optimisation list
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If starting the first intent throws, the fallback is tried; a failure there is
                // swallowed too.
                runCatching { context.startActivity(intent) }.onFailure {
                    runCatching { context.startActivity(
                        Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )}
                }
            }
            1 -> {
                // show ad loading text
                state.value = R.string.ad_loading

                // show the ad
                host.showAd(context as Activity, null, AdCallback (state, 3))
            }
            else -> {
                // Returns without action when state holds null; a non-String value would throw on
                // this cast.
                val offerId = state.value as String? ?: return
                val activity = context as Activity
                val bp = (host.app as GlassfoldApp).billing
                // An id matching no loaded product also returns silently.
                val offers = bp.products.value.find { it.id == offerId } ?: return
                // With no product details loaded, it calls connect and returns, so the purchase is
                // not started on this click.
                val details = (if (offers.isLifetime) bp.lifetimeProduct else bp.subscriptionProduct)
                    ?: run { bp.connect(); return }
                // perform the Google Billing library process
                bp.purchaseStateFlow.value = null
                bp.currentPlan = offers
                bp.analytics.log("purchase_started", mapOf("plan" to offers.id))
                // build billing params
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .apply {
                        // A blank offerToken is not set, so the builder goes without one.
                        if (offers.offerToken.isNotBlank()) {
                            setOfferToken(offers.offerToken)
                        }
                    }
                    .build()
                // The account id is the device id with hyphens removed, cut to 64 characters; a
                // 36-character UUID becomes 32 characters.
                bp.client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .setObfuscatedAccountId(bp.tokenStorage.deviceId.replace("-", "")
                        .take(64)) // at most 64 characters
                    .build()).also {
                        // Code 0 is the Billing library's OK. Any other code from the launch is
                        // passed straight to handleResponseCode.
                        if (it.responseCode != 0) {
                            bp.handleResponseCode(it.responseCode)
                        }
                    }
            }
        }
    }
}

/*
 * Wraps the Play Billing client: it connects, loads one subscription product and one one-time
 * product into a price-sorted list of PlanOffer values, and turns purchase results into verified
 * grants. A successful connection triggers loadProducts. loadProducts publishes products and
 * productsLoaded, then calls queryPurchases to restore owned items. Fresh purchases from
 * onPurchasesUpdated and restored ones both go through processPurchase, which checks the RSA
 * signature, resolves a plan, posts the purchase to the backend, sets the entitlement fallback and
 * acknowledges. Failure codes go through handleResponseCode, which updates purchaseState and
 * reconnects after a service disconnect.
 */
package app.core

import android.util.Base64
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern

/**
 * Registers itself as the client's purchase listener below, so every purchase result arrives in
 * onPurchasesUpdated.
 */
class BillingManager(
    app: GlassfoldApp,
    private val scope: CoroutineScope,
    private val backend: ApiClient,
    private val entitlements: EntitlementManager,
    val analytics: Analytics
) : PurchasesUpdatedListener {

    /**
     * Pending purchases are enabled for one-time products only, and the client restores its
     * service connection by itself when a call finds it disconnected.
     */
    private val billingClient: BillingClient = BillingClient
        .newBuilder(app)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .enableAutoServiceReconnection()
        .build()

    /**
     * Holds the merged subscription plans, cheapest first, followed by the lifetime plan if one
     * was found. Each loadProducts replaces the whole list.
     */
    private val productsFlow = MutableStateFlow<List<PlanOffer>>(emptyList())
    val products: StateFlow<List<PlanOffer>> = productsFlow

    /**
     * Set by loadProducts to the first details returned by each query, or null when a query
     * returns none.
     */
    var subscriptionProduct: ProductDetails? = null
    var lifetimeProduct: ProductDetails? = null

    /**
     * Set true while processPurchase works on a purchase that passed its state and signature
     * checks, and false at the end.
     */
    private val purchasing = MutableStateFlow(false)

    /**
     * True once at least one of the two product queries returned details; reset to false by a
     * service-disconnected error code.
     */
    private val _productsLoaded = MutableStateFlow(false)
    val productsLoaded: StateFlow<Boolean> = _productsLoaded

    /**
     * Null means there is no outcome to show. PENDING is cleared again once a purchase is
     * processed or a later query finds nothing pending.
     */
    private val _purchaseState = MutableStateFlow<PurchaseState?>(null)
    val purchaseState: StateFlow<PurchaseState?> = _purchaseState
    val purchaseStateFlow get() = _purchaseState
    val client get() = billingClient
    val tokenStorage get() = DeviceIdSource { backend.installId }

    /**
     * Plan chosen in this session for the next purchase. processPurchase uses it only for a new
     * subscription purchase whose payload has no base plan, then clears it. Volatile so that a
     * write from one thread is seen by coroutines reading it on another.
     */
    @Volatile
    var currentPlan: PlanOffer? = null

    /**
     * Prevents a second startConnection while one is in flight; cleared when setup finishes with
     * any result.
     */
    var connecting = false

    /**
     * If the client is already ready, this only reloads products; otherwise it starts one
     * connection, and a successful setup loads products. A SERVICE_UNAVAILABLE setup result is not
     * logged.
     */
    fun connect() {
        if (billingClient.isReady) {
            scope.launch {
                loadProducts()
            }
            return
        }
        if (connecting) return
        connecting = true
        val listener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connecting = false
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    analytics.log("billing_ready", emptyMap())
                    this@BillingManager.scope.launch {
                        loadProducts()
                    }
                } else if (result.responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                    analytics.log("billing_setup_error", mapOf("code" to result.responseCode))
                }
            }

            override fun onBillingServiceDisconnected() {}
        }
        billingClient.startConnection(listener)
    }

    /**
     * Runs the subscription query and then the one-time query in sequence. Only the second query
     * is wrapped in runCatching, so an exception there yields a null lifetime product, while one
     * from the first query propagates to the launching coroutine.
     */
    private suspend fun loadProducts() {
        run {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("glassfold_pro")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
            val result = billingClient.queryProductDetails(params)
            subscriptionProduct = result.productDetailsList?.firstOrNull()
        }

        val lifetimeDetails = runCatching {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("glassfold_lifetime")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()
            val result = billingClient.queryProductDetails(params)
            result.productDetailsList?.firstOrNull()
        }.getOrNull()
        lifetimeProduct = lifetimeDetails

        // Для бессрочной берём самое дешёвое разовое предложение.
        val lifetimeOffer = lifetimeDetails?.oneTimePurchaseOfferDetailsList
            ?.minByOrNull { it.priceAmountMicros }
            ?.let { offer ->
                PlanOffer(
                    planId = "lifetime",
                    offerToken = offer.offerToken ?: "",
                    priceText = offer.formattedPrice,
                    priceMicros = offer.priceAmountMicros,
                    currencyCode = offer.priceCurrencyCode,
                    billingPeriod = "",
                    periodDays = 0
                )
            }

        // Each subscription offer becomes a PlanOffer priced from its last pricing phase, with
        // periodDays taken from its first free phase. Example: a free P1W phase followed by a paid
        // P1M phase gives the P1M price and periodDays 7. An offer with an empty phase list is
        // dropped.
        val subscriptionOffers = subscriptionProduct?.subscriptionOfferDetails
            ?.mapNotNull { token ->
                val phases = token.pricingPhases.pricingPhaseList
                val pricingPhase = phases.lastOrNull() ?: return@mapNotNull null
                val freePhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                PlanOffer(
                    planId = token.basePlanId,
                    offerToken = token.offerToken,
                    priceText = pricingPhase.formattedPrice,
                    priceMicros = pricingPhase.priceAmountMicros,
                    currencyCode = pricingPhase.priceCurrencyCode,
                    billingPeriod = pricingPhase.billingPeriod,
                    periodDays = periodToDays(freePhase?.billingPeriod)
                )
            } ?: emptyList()
        // Keeps one offer per base plan, the one with the longest free period, then orders the
        // plans by price. Example: two offers on one base plan with periodDays 7 and 0 collapse to
        // the 7-day one; on a tie, the first offer wins.
        val mergedSubscriptions = subscriptionOffers
            .groupBy { it.planId }
            .values
            .map { it.maxBy { plan -> plan.periodDays } }
            .sortedBy { it.priceMicros }

        // The lifetime plan always goes after the subscriptions, whatever its price.
        val allPlans = buildList {
            addAll(mergedSubscriptions)
            lifetimeOffer?.let { add(it) }
        }
        productsFlow.value = allPlans

        // Finding either product counts as loaded, even if no offer survives the mapping above.
        _productsLoaded.value = subscriptionProduct != null || lifetimeDetails != null

        // Owned purchases are restored only after products are published, so processPurchase can
        // match plans against them.
        queryPurchases()
    }

    /**
     * Converts an ISO 8601 duration to an approximate day count, using 365-day years and 30-day
     * months. Example: P1Y2W gives 365 + 14 = 379, and P1M gives 30. Null, or a string that does
     * not match fully, such as one with a time part, gives 0.
     */
    private fun periodToDays(period: String?): Int {
        if (period == null) return 0
        val matcher = Pattern
            .compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")
            .matcher(period)
        if (!matcher.matches()) return 0
        val years = matcher.group(1)?.toIntOrNull() ?: 0
        val months = matcher.group(2)?.toIntOrNull() ?: 0
        val weeks = matcher.group(3)?.toIntOrNull() ?: 0
        val days = matcher.group(4)?.toIntOrNull() ?: 0
        return years * 365 + months * 30 + weeks * 7 + days
    }

    /**
     * Only an OK result with a non-null list is walked. PURCHASED items are processed
     * asynchronously on scope, and PENDING ones only set the state. Every other outcome goes to
     * handleResponseCode, where OK with a null list returns at once.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        scope.launch {
                            processPurchase(purchase, restored = false)
                        }
                    }
                    Purchase.PurchaseState.PENDING -> {
                        _purchaseState.value = PurchaseState.PENDING
                        analytics.log("purchase_pending", emptyMap())
                    }
                }
            }
        } else {
            handleResponseCode(result.responseCode)
        }
    }

    /**
     * Already-owned sets its state and re-queries purchases, while cancel is only logged. Every
     * other non-OK code is logged as an error and sets ERROR; after SERVICE_DISCONNECTED, the
     * loaded flag drops and connect runs again.
     */
    fun handleResponseCode(code: Int) {
        when (code) {
            BillingClient.BillingResponseCode.OK -> return
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                analytics.log("purchase_already_owned", emptyMap())
                _purchaseState.value = PurchaseState.ALREADY_OWNED
                scope.launch {
                    queryPurchases()
                }
                return
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                analytics.log("purchase_canceled", emptyMap())
                return
            }
        }
        analytics.log("purchase_error", mapOf("code" to code))
        _purchaseState.value = PurchaseState.ERROR
        if (code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            _productsLoaded.value = false
            connect()
        }
    }

    /**
     * Returns before the purchasing flag is set for any state other than 1 or for a failed
     * signature. Otherwise it resolves a plan, sends the signed purchase to
     * backend.verifyPurchase, and sets the entitlement fallback on success.
     */
    suspend fun processPurchase(purchase: Purchase, restored: Boolean) {
        if (purchase.purchaseState != 1) return
        if (!isValidSignature(purchase)) {
            analytics.log("tamper", mapOf("why" to "purchase_signature"))
            return
        }
        purchasing.value = true

        // Определяем план:
        // 1) Подписки: basePlanId из payload Google Play.
        // 2) Бессрочная: по product id в purchase.products.
        // 3) Новая покупка без basePlanId в payload — план, выбранный в этой сессии
        //    (только для glassfold_pro). При восстановлении — null.
        val json = runCatching { JSONObject(purchase.originalJson) }.getOrNull()
        // Falls back to the subscription id when the purchase lists no products.
        val productId = purchase.products.firstOrNull() ?: "glassfold_pro"
        // The base plan is read from the top level of the payload first, then from a nested
        // subscriptionDetails object; blank values count as missing.
        val basePlanFromPayload = json?.optString("basePlanId")?.takeIf { it.isNotBlank() }
            ?: json?.optJSONObject("subscriptionDetails")?.optString("basePlanId")?.takeIf { it.isNotBlank() }

        // A payload base plan that matches no loaded plan yields null rather than falling through
        // to the later cases.
        val plan = when {
            basePlanFromPayload != null -> products.value.firstOrNull { it.planId == basePlanFromPayload }
            purchase.products.contains("glassfold_lifetime") ->
                products.value.firstOrNull { it.isLifetime }
            !restored -> currentPlan?.takeIf { purchase.products.contains("glassfold_pro") }
            else -> null
        }

        // Plan fields are added only when a plan was resolved, so a payload may lack base_plan,
        // price_micros and currency.
        val payload = JSONObject().apply {
            put("product_id", productId)
            put("purchase_token", purchase.purchaseToken)
            put("order_id", purchase.orderId ?: "")
            put("purchase_time", purchase.purchaseTime)
            put("signed_data", purchase.originalJson)
            put("signature", purchase.signature)

            plan?.let { selected ->
                put("base_plan", selected.planId)
                put("price_micros", selected.priceMicros)
                put("currency", selected.currencyCode)
            }
        }

        val ok = backend.verifyPurchase(payload)

        // A processed purchase ends any pending state shown to the user.
        if (_purchaseState.value == PurchaseState.PENDING) {
            _purchaseState.value = null
        }
        if (ok) {
            entitlements.fallbackGranted = true
        }

        // Acknowledgement happens whether or not the backend accepted the purchase.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params)
        }

        // Restored purchases skip the done event and leave currentPlan untouched.
        if (!restored) {
            analytics.log("purchase_done", mapOf("server_ok" to ok, "plan" to plan?.planId))
            currentPlan = null
        }
        purchasing.value = false
    }

    /**
     * Queries subscriptions, then one-time purchases, keeping only the lifetime product from the
     * latter. The entitlement fallback is recomputed from scratch, so it becomes false when no
     * state-1 purchase has a valid signature.
     */
    suspend fun queryPurchases() {
        val subs = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        val inapp = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        // Lifetime покупается разовым платежом (INAPP) — из INAPP берём только его.
        val lifetimePurchases = inapp.purchasesList.filter {
            it.products.contains("glassfold_lifetime")
        }
        val list = subs.purchasesList + lifetimePurchases
        val active = list.filter { it.purchaseState == 1 }

        entitlements.fallbackGranted = active.any { isValidSignature(it) }

        // Shows PENDING only when nothing is active and some purchase has state 2; otherwise a
        // stale PENDING is cleared.
        if (active.isEmpty() && list.any { it.purchaseState == 2 }) {
            _purchaseState.value = PurchaseState.PENDING
        } else if (_purchaseState.value == PurchaseState.PENDING) {
            _purchaseState.value = null
        }
        // Each active purchase is processed again in order, which re-sends it to the backend and
        // acknowledges any that are still unacknowledged.
        for (purchase in active) {
            processPurchase(purchase, restored = true)
        }
    }

    companion object {
        /**
         * Base64 text of the X.509-encoded RSA public key that isValidSignature verifies against.
         */
        private const val PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqQb/yhTWGzkdb2adBaeuL/u52NV9uR6GAwylpc1ZLqM8V5rJxv232qRx032MdfT+VMrYRYGp77OACwfjhswBHLaA6DtcbxA3dwzDd27ALv4MA0Lp+BiuzPngYTUuf7+AUdhDSD4XT//hbE5XdALXausYa5ZNvtklZ4OEnzgZfOwoZMKbl8XodHjS7vgepmNy6Y5SsNRL6uh72gvsyM0Tn51y+8xAsvPKms9sPosueIsbhysl/NbEnAqcE0op5sCVGbe+8QtoPCjkxzAf5rOXiy0xnslkw7ZKMqoAczjVWRTbF43Ew3Qe3MbrOQm0XdRfGd7uDlmphPbk3YBZY+6rhwIDAQAB"

        /**
         * Verifies a SHA1withRSA signature over the UTF-8 bytes of the purchase's original JSON.
         * Any exception, from bad Base64 to key parsing or verification, returns false.
         */
        fun isValidSignature(purchase: Purchase): Boolean {
            // Без ключа проверка подписи пропускается.
            if (PUBLIC_KEY.isBlank()) return true
            val signedData = purchase.originalJson
            val signature = purchase.signature
            return try {
                val key = Base64.decode(PUBLIC_KEY, 0)
                val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
                val verifier = Signature.getInstance("SHA1withRSA")
                verifier.initVerify(publicKey)
                verifier.update(signedData.toByteArray(Charsets.UTF_8))
                verifier.verify(Base64.decode(signature, 0))
            } catch (err: Throwable) {
                false
            }
        }
    }
}

package app.core

/** One purchasable plan as the paywall shows it; lifetime is the one-time purchase. */
data class PlanOffer(
    val planId: String,
    val offerToken: String,
    val priceText: String,
    val priceMicros: Long,
    val currencyCode: String,
    val billingPeriod: String,
    val periodDays: Int,
) {
    val isLifetime: Boolean get() = planId == "lifetime"
    val id: String get() = planId
}

/** A purchase outcome the paywall reports beyond success. */
enum class PurchaseState { PENDING, ALREADY_OWNED, ERROR }

/** Where BillingManager reports its events. */
interface Analytics {
    fun log(name: String, params: Map<String, Any?>)
}

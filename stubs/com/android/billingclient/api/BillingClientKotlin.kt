// Stands in for Play Billing's Kotlin extensions (billing-ktx).
@file:JvmName("BillingClientKotlinKt")
package com.android.billingclient.api

/**
 * Runs synchronously and never suspends, unlike billing-ktx's call, which waits for the store's
 * answer.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    queryProducts(params)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    queryOwned(params)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params)

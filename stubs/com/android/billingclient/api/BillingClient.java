// Stands in for Play Billing's BillingClient. It connects and lists the store's two products, but no
// purchase goes through: the purchase flow ends cancelled and no purchase is owned, so the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    /** The store's catalog: the Pro subscription with one monthly base plan, and the one-time lifetime unlock. */
    private static final List<ProductDetails> CATALOG = List.of(
            new ProductDetails("glassfold_pro", ProductType.SUBS, null, List.of(
                    new ProductDetails.SubscriptionOfferDetails("monthly", "glassfold_pro:monthly",
                            new ProductDetails.PricingPhases(List.of(
                                    new ProductDetails.PricingPhase("$2.99", 2_990_000L, "USD", "P1M")))))),
            new ProductDetails("glassfold_lifetime", ProductType.INAPP, List.of(
                    new ProductDetails.OneTimePurchaseOfferDetails("glassfold_lifetime:buy",
                            new ProductDetails.PricingPhase("$19.99", 19_990_000L, "USD", ""))), null));

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers on the main thread, as the library does. */
    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    BillingResult check() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    ProductDetailsResult queryProducts(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product wanted : params.products) {
                for (ProductDetails details : CATALOG) {
                    if (details.getProductId().equals(wanted.productId) && details.getProductType().equals(wanted.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        return new ProductDetailsResult(check(), found);
    }

    /**
     * Opens the purchase flow for a product of the catalog. The flow opens, and the user backs out
     * of it: the listener hears USER_CANCELED on the main thread.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return check();
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            if (!CATALOG.contains(item.productDetails)) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "unknown product");
            }
            if (ProductType.SUBS.equals(item.productDetails.getProductType()) && item.offerToken == null) {
                return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "offer token required for subscriptions");
            }
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "user canceled"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Always answers with no purchases, even when connected, whereas Play Billing returns the
     * purchases the user owns of the asked type.
     */
    PurchasesResult queryOwned(QueryPurchasesParams params) {
        return new PurchasesResult(check(), List.of());
    }

    /** No purchase exists here, so no token is known. */
    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        return ready ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "unknown purchase token") : check();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * The params are ignored here, while Play Billing keeps them to decide which pending
         * purchases it reports.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, while Play Billing would then reconnect on its own after a dropped
         * connection; here ready is never cleared, so no connection drops.
         */
        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}

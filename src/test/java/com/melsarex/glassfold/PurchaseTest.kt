/*
 * Exercises the purchase side of the app: the paywall reached from home, its plan buttons and
 * restore, a purchase fed straight into the billing listener, redeem codes and the entitlement's
 * clock guard. One BackendServer serves every test in the class, so its request log and stored
 * purchases carry over between tests. Analytics bundles are read back through event, which returns
 * the latest bundle with a given name. Calls that block on the backend run after giveConsent, so
 * the app's start-up coroutines have finished and consent is recorded.
 */
package com.melsarex.glassfold

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.core.Entitlement
import app.core.EntitlementManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paid side over the Play Billing and backend stand-ins: nothing bought, nothing restored, the app stays free. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * The running application, whose billing, backend, entitlement and prefs objects the tests
     * drive directly.
     */
    private val app = RuntimeEnvironment.getApplication() as GlassfoldApp

    /** Home's "Unlock with Pro" opens the paywall, which lists the store's plans; buying one ends cancelled. */
    @Test
    fun buyOnThePaywallEndsCancelledAndTheAppStaysFree() {
        val activity = openPaywall()
        val screen = AppLauncher.screen(activity)
        assertTrue(screen, screen.contains("(Monthly · $2.99)") && screen.contains("(Lifetime · $19.99)"))
        assertEquals("home", event("paywall_view").getString("placement"))

        tap(activity, "Lifetime · $19.99")
        assertEquals("lifetime", event("purchase_started").getString("plan"))
        // event uses last, which throws when nothing matches, so this call on its own asserts that
        // a cancellation was logged.
        event("purchase_canceled")
        assertFalse(app.entitlement.isEntitled)
        assertTrue(AppLauncher.screen(activity).contains("Free version: Pro effects stay locked"))
    }

    @Test
    fun restoreOnThePaywallFindsNothing() {
        val activity = openPaywall()
        tap(activity, "Restore purchases")
        assertTrue(AppLauncher.screen(activity).contains("No purchases to restore"))
        assertFalse(app.entitlement.fallbackGranted)
        assertFalse(app.entitlement.isEntitled)
    }

    /** A purchase the test marks paid: Play's signature on it fails, and the backend's unsigned answer is refused. */
    @Test
    fun paidPurchaseFailsTheSignatureAndTheServerCheck() {
        giveConsent()
        val json = JSONObject()
            .put("orderId", "GPA.0000-0000-0000-00000")
            .put("productId", "glassfold_lifetime")
            .put("purchaseToken", "token-1")
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("acknowledged", false)
            .toString()
        // The signature passed here does not verify, so the billing listener logs a tamper event
        // with why set to purchase_signature and never posts the purchase to the backend.
        val paid = Purchase(json, "c2lnbmF0dXJl")
        app.billing.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), listOf(paid))
        assertEquals("purchase_signature", event("tamper").getString("why"))
        assertFalse(backend.requests.contains("POST /purchases"))

        // The same purchase is then sent by hand. verifyPurchase posts it and the backend stores
        // it under token-1, yet the answer is refused and no entitlement is set.
        val body = JSONObject().put("product_id", "glassfold_lifetime").put("purchase_token", paid.purchaseToken)
            .put("signed_data", paid.originalJson).put("signature", paid.signature)
        assertFalse(runBlocking { app.backend.verifyPurchase(body) })
        assertTrue(backend.requests.contains("POST /purchases"))
        assertNotNull(backend.purchases["token-1"])
        assertNull(app.entitlement.entitlementLive.value)
        assertFalse(app.entitlement.isEntitled)
    }

    @Test
    fun redeemCodeIsRefused() {
        giveConsent()
        // The code is passed with spaces around it; the backend still receives a POST /redeem, and
        // the result is false.
        assertFalse(runBlocking { app.backend.redeemCode(" SPRING-24 ") })
        assertTrue(backend.requests.contains("POST /redeem"))
        assertFalse(app.entitlement.isEntitled)
    }

    /** The clock guard: a clock more than a day behind the latest time seen voids the entitlement; less does not, nor lowers the mark. */
    @Test
    fun clockSetBackMoreThanADayVoidsTheEntitlement() {
        val manager = EntitlementManager(app) { "device" }
        val now = System.currentTimeMillis()
        // An entitlement lasting thirty days from now (86_400_000 ms is one day), so expiry plays
        // no part in what follows.
        manager.entitlementLive.value = Entitlement(true, false, null, now + 86_400_000L * 30, "device", "glassfold_pro", null)
        val hour = 3_600_000L
        // With max_seen 22 hours ahead, the clock reads 22 hours behind the mark, under a day. The
        // entitlement stays valid, and the mark is not lowered to now.
        manager.prefs.edit().putLong("max_seen", now + 22 * hour).commit()
        assertNotNull(manager.validEntitlement)
        assertTrue(manager.prefs.getLong("max_seen", 0) >= now + 22 * hour)
        // With max_seen 25 hours ahead, the clock is more than 24 hours behind, so
        // validEntitlement is null and isEntitled is false.
        manager.prefs.edit().putLong("max_seen", now + 25 * hour).commit()
        assertNull(manager.validEntitlement)
        assertFalse(manager.isEntitled)
    }

    /**
     * Lets the app's start (config and entitlement refresh, first heartbeat) finish first: the calls
     * below block the main thread, which that work resumes on.
     */
    private fun giveConsent() {
        // The app scope's Job; its children are the start-up coroutines that are still running.
        val started = app.scope.coroutineContext[Job]!!
        // A ten-second deadline in nanoTime. Each pass sleeps 20 ms and then idles the main
        // looper, so coroutines waiting to resume there can complete.
        val end = System.nanoTime() + 10_000_000_000L
        shadowOf(Looper.getMainLooper()).idle()
        while (started.children.any()) {
            if (System.nanoTime() > end) throw AssertionError("start did not finish")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        app.prefs.prefs.edit().putBoolean("consent_gathered", true).commit()
    }

    private fun openPaywall(): Activity {
        app.prefs.prefs.edit().putBoolean("onboarded", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity, "Unlock with Pro")
        return activity
    }

    private fun tap(activity: Activity, label: String) {
        shadowOf(Looper.getMainLooper()).idle()
        AppLauncher.find(activity.window.decorView, label).performClick()
        // Idling before the find lets pending main-thread work update the screen; idling after it
        // runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun event(name: String): Bundle =
        FirebaseAnalytics.getInstance(app).events.last { it.getString("event") == name }

    companion object {
        /**
         * Set in startBackend before any test in the class runs, and stopped once after all of
         * them.
         */
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}

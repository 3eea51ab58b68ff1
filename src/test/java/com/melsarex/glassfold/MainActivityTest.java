/*
 * Checks MainActivity's routing and start-up side effects under Robolectric, with a fresh
 * BackendServer for each test whose request log and stores the assertions read. The tests cover
 * the first-run welcome versus home and the launch counter, consent and a single device
 * registration across two launches, and the update check driven by the backend's min_version. They
 * also cover push intents that either stay on home or open an effect, and the paywall's
 * rewarded-ad row against the backend's claim endpoint. Static state a test sets is put back in
 * stopBackend.
 */
package com.melsarex.glassfold;

import static com.melsarex.glassfold.AppLauncher.await;
import static com.melsarex.glassfold.AppLauncher.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.UpdateController;
import app.core.UpdateService;
import backend.BackendServer;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // storeVersionCode is static and survives from one test to the next, so it is reset here
        // after the update tests set it.
        UpdateService.storeVersionCode = -1;
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) GlassfoldApp.instance.getPrefs().prefs;
    }

    @Test
    public void aNewInstallStartsOnWelcomeAndAnOnboardedOneOnHome() {
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(screen(first), screen(first).contains("(Get started)"));
        // The first launch counts 1 and stamps first_open_at; the second launch below moves the
        // count to 2.
        assertEquals(1, prefs().getInt("launch_count", 0));
        assertTrue(prefs().getLong("first_open_at", 0L) > 0L);

        AppLauncher.find(first.getWindow().getDecorView(), "Get started").performClick();
        assertTrue(screen(first), screen(first).contains("(Settings)"));
        assertTrue(prefs().getBoolean("onboarded", false));

        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Now onboarded, the second activity skips welcome and opens straight on home.
        assertTrue(screen(again), screen(again).contains("(Settings)") && !screen(again).contains("Get started"));
        assertEquals(2, prefs().getInt("launch_count", 0));
    }

    @Test
    public void consentIsStoredAndTheDeviceRegisteredOnce() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Registration finishes off the main thread, so the test polls until the backend holds one
        // install and the device token is saved.
        await(() -> backend.installs.size() == 1 && prefs().getString("device_token", null) != null);
        assertTrue(prefs().getBoolean("consent_gathered", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> false);
        // The second launch must not register again. Exactly one POST /install may appear in the
        // log, and the log is printed if the count differs.
        assertEquals(backend.requests.toString(), 1, Collections.frequency(backend.requests, "POST /install"));
        assertEquals(1, backend.installs.size());
    }

    /** The install's reply carries the config; the next resume asks the store and starts the flow if mandatory. */
    private List<Integer> flowsAfterResumeWithMinVersion(int minVersion) throws Exception {
        backend.config.put("min_version", minVersion);
        UpdateService.storeVersionCode = 139;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for remoteConfig to hold this exact value makes the pause and resume below act
        // on the new config rather than an earlier one.
        await(() -> GlassfoldApp.instance.getBackend().remoteConfig.getValue().minVersion == minVersion);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // With the store version held at 139, the two callers differ only in min_version: 22
        // yields one started flow and 21 yields none.
        return ((UpdateController) controller.get().updateController.getValue()).manager.startedFlows;
    }

    @Test
    public void aMandatoryUpdateStartsTheImmediateFlow() throws Exception {
        assertEquals(List.of(1), flowsAfterResumeWithMinVersion(22));
    }

    @Test
    public void anOptionalUpdateStartsNoFlow() throws Exception {
        assertEquals(List.of(), flowsAfterResumeWithMinVersion(21));
    }

    @Test
    public void aPushWithABadPlacementStaysHomeAndAnEffectPushOpensTheEffect() {
        prefs().edit().putBoolean("onboarded", true).apply();
        Intent push = new Intent().putExtra("campaign_id", "spring").putExtra("action", "paywall:bad/id");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        MainActivity activity = controller.get();
        // The bad placement is dropped. No route is left pending, and home stays on screen.
        assertEquals(null, activity.pendingRoute.getValue());
        assertTrue(screen(activity), screen(activity).contains("(Settings)"));

        controller.newIntent(new Intent().putExtra("campaign_id", "spring").putExtra("action", "effect:aurora"));
        String shown = screen(activity);
        // The effect push is consumed at once: pendingRoute is empty again, and the effect's
        // screen, with its Pro unlock button, has replaced home.
        assertEquals(null, activity.pendingRoute.getValue());
        assertTrue(shown, shown.contains("Aurora") && shown.contains("(Unlock with Pro)") && !shown.contains("(Settings)"));

        activity.onBackPressed();
        assertTrue(screen(activity), screen(activity).contains("(Settings)"));

        // A configuration change recreates the activity; its push is not handled again.
        controller.recreate();
        // Two push_open events are expected, one for each delivered intent including the one with
        // the bad placement; the recreation adds none.
        long opens = FirebaseAnalytics.getInstance(activity).events.stream().filter(e -> "push_open".equals(e.getString("event"))).count();
        assertEquals(2, opens);
    }

    /** The paywall's ad row shows "Loading ad…" until the claim, which the backend refuses; an ad with no fill clears it too. */
    @Test
    public void aRewardedAdOnThePaywallIsClaimedAndTheBackendRefusesIt() throws Exception {
        prefs().edit().putBoolean("onboarded", true).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> (Boolean) GlassfoldApp.instance.getAds().adsReady.getValue());
        AppLauncher.find(activity.getWindow().getDecorView(), "Unlock with Pro").performClick();
        assertTrue(screen(activity), screen(activity).contains("(Watch an ad)"));
        // With filled false the ad gets no fill, so the row must drop "Loading ad…" and post no
        // claim. The flag is restored right after the click so the next attempt fills.
        RewardedAd.filled = false;
        AppLauncher.find(activity.getWindow().getDecorView(), "Watch an ad").performClick();
        RewardedAd.filled = true;
        assertFalse(screen(activity), screen(activity).contains("Loading ad…") || backend.requests.contains("POST /rewarded/claim"));

        // Holding the request log's lock keeps the backend from answering the claim until the screen is read.
        synchronized (backend.requests) {
            AppLauncher.find(activity.getWindow().getDecorView(), "Watch an ad").performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(AppLauncher.find(activity.getWindow().getDecorView(), "Loading ad…") != null);
        }
        // Once the lock is released the claim goes through. The test polls for both the logged
        // request and the cleared row, because the refusal arrives asynchronously.
        await(() -> backend.requests.contains("POST /rewarded/claim") && !screen(activity).contains("Loading ad…"));
        assertTrue(backend.requests.toString(), backend.requests.contains("POST /rewarded/claim"));
        assertTrue(screen(activity), screen(activity).contains("Free version: Pro effects stay locked") && !screen(activity).contains("Loading ad…"));
        // The refused claim leaves the user unpaid.
        assertFalse(activity.state.isPaid());
    }
}

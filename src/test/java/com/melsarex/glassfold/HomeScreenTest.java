/*
 * Drives the home screen under Robolectric, with a BackendServer started fresh for each test and
 * the user already marked onboarded, so every launch lands on home rather than the welcome screen.
 * One test checks the battery card, which the start-up check shows only once the device reports a
 * hinge-angle sensor, and the settings page its button starts. The other test polls the view tree
 * until the ad banner is attached and checks that it loaded a request.
 */
package com.melsarex.glassfold;

import static com.melsarex.glassfold.AppLauncher.await;
import static com.melsarex.glassfold.AppLauncher.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.core.BannerView;
import backend.BackendServer;

/** Home's start-up prompts and its ad banner, as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * A new server for each test, started in startBackend and stopped in stopBackend.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
        // commit writes synchronously, so the flag is already in place when the activity built
        // inside the test reads it.
        prefs().edit().putBoolean("onboarded", true).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) GlassfoldApp.instance.getPrefs().prefs;
    }

    /** Starts the app on home and lets its start-up check (3 s after home shows) run. */
    private static Activity launchHome() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advancing the main looper's clock by the same three seconds runs the check; the
        // assertion below confirms home is on screen before the test reads it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(screen(activity), screen(activity).contains("(Settings)"));
        return activity;
    }

    @Test
    public void aNewInstallGetsNoPromptAndAFoldableOneTheBatteryCard() {
        String shown = screen(launchHome());
        assertFalse(shown, shown.contains("(Open settings)") || shown.contains("(Not now)"));

        // The first launch saw no hinge sensor and showed neither button. Adding a hinge-angle
        // sensor to the shadow SensorManager makes the next launch look like a foldable.
        SensorManager sensors = (SensorManager) GlassfoldApp.instance.getSystemService(Context.SENSOR_SERVICE);
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE));
        Activity activity = launchHome();
        assertTrue(screen(activity), screen(activity).contains("(Open settings)"));
        // Showing the card leaves battery_ask_after set to a time later than now; the default of 0
        // would fail this check.
        assertTrue(prefs().getLong("battery_ask_after", 0L) > System.currentTimeMillis());

        AppLauncher.find(activity.getWindow().getDecorView(), "Open settings").performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The intent targets this app's own details page through a package: URI, and the card is
        // gone once its button is tapped.
        assertEquals("package:" + activity.getPackageName(), opened.getDataString());
        assertFalse(screen(activity), screen(activity).contains("(Open settings)"));
    }

    /**
     * Depth-first search for the first BannerView in child order. It returns null while none is
     * attached, which lets await keep polling.
     */
    private static BannerView banner(View view) {
        if (view instanceof BannerView) return (BannerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BannerView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anUnpaidUserSeesTheLoadedBannerOnHomeOnceConsentAllowsAds() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The banner is added asynchronously, so the test polls the decor view rather than
        // checking right after setup.
        await(() -> banner(root) != null);
        BannerView shown = banner(root);
        assertNotNull(screen(activity), shown);
        assertNotNull(shown.loadedRequest);
    }
}

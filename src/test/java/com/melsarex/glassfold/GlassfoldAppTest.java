/*
 * Tests what GlassfoldApp's start does when Robolectric creates it from the manifest, against a
 * backend server started once for the class. The first test checks several results: the
 * notification channels, the daily heartbeat work, a config fetch after a simulated day, the
 * tamper event, and the push-token upload. The other tests rerun onCreate after changing
 * preferences or the install source. They check that precision and the existing heartbeat are
 * kept, that a Play install is not flagged, and that payment protection restarts its service and
 * pause alarm. await polls the main looper because the backend answers on other threads.
 */
package com.melsarex.glassfold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melsarex.glassfold.adb.PaymentPauseService;
import com.melsarex.glassfold.adb.QuickPauseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Job;

import app.core.FirebaseRegistry;
import app.core.NetworkRequirement;
import app.core.RequestSpec;
import app.core.WorkQueue;
import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The start: GlassfoldApp created from the manifest, with the backend stand-in running. */
@RunWith(RobolectricTestRunner.class)
public class GlassfoldAppTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer().start();
    }

    @Test
    public void startSetsUpChannelsWorkPushAndTamperCheck() throws Exception {
        GlassfoldApp app = (GlassfoldApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getPrefs().prefs;
        // The default passed here is true, so a false result shows that the start wrote
        // "precision" as false.
        assertFalse(prefs.getBoolean("precision", true));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Offers", notifications.getNotificationChannel("promos").getName());
        assertEquals("Status", notifications.getNotificationChannel("status").getName());

        // Exactly one heartbeat is enqueued: every 24 hours with a 6-hour flex, and only on a
        // connected network with battery not low.
        List<RequestSpec> heartbeat = WorkQueue.getInstance(app).getWork("heartbeat");
        assertEquals(1, heartbeat.size());
        RequestSpec spec = heartbeat.get(0);
        assertEquals(TimeUnit.HOURS.toMillis(24), spec.intervalMillis);
        assertEquals(TimeUnit.HOURS.toMillis(6), spec.flexMillis);
        assertEquals(NetworkRequirement.CONNECTED, spec.constraints.requiredNetworkType);
        assertTrue(spec.constraints.requiresBatteryNotLow);
        // Once ApiClient.start and the heartbeat's first run are done, a day on the heartbeat
        // fetches the config again.
        Job started = app.scope.getCoroutineContext().get(Job.Key);
        // This waits until the app scope's Job has no children left and the heartbeat's next run
        // is scheduled in the future.
        await(() -> !started.getChildren().iterator().hasNext() && spec.nextRunAt > System.currentTimeMillis());
        int before = count("GET /config");
        // Advancing the main looper clock one day should trigger exactly one more "GET /config" on
        // the backend.
        ShadowLooper.idleMainLooper(1, TimeUnit.DAYS);
        await(() -> count("GET /config") == before + 1);

        // Outside a Play install with an unknown signing certificate the start flags tampering.
        assertTrue(app.getEntitlement().invalidated);
        // event throws if no "tamper" event was logged, so reaching the assertions shows the start
        // logged it.
        Bundle tamper = event(app, "tamper");
        assertEquals("false", tamper.getString("cert_ok"));
        assertEquals("false", tamper.getString("debugger"));

        // Consent is stored before fetchFcmToken is called. The upload is then expected to reach
        // the backend, keyed by the stored device token.
        prefs.edit().putBoolean("consent_gathered", true).commit();
        app.fetchFcmToken();
        await(() -> !backend.pushTokens.isEmpty());
        String token = FirebaseMessaging.getInstance(FirebaseRegistry.getDefault()).blockingGetToken();
        // The token the backend received for this device must equal the one the messaging instance
        // hands out.
        assertEquals(token, backend.pushTokens.get(prefs.getString("device_token", null)).getString("token"));
    }

    @Test
    public void existingInstallKeepsPrecisionAndTheHeartbeat() {
        GlassfoldApp app = (GlassfoldApp) RuntimeEnvironment.getApplication();
        RequestSpec first = WorkQueue.getInstance(app).getWork("heartbeat").get(0);
        // Removing "precision" and setting an install id makes the rerun of onCreate look like an
        // existing install.
        app.getPrefs().prefs.edit().remove("precision").putString("install_id", "old-install").commit();
        app.onCreate();
        // The default here is false, so true shows that the rerun wrote precision as true.
        assertTrue(app.getPrefs().prefs.getBoolean("precision", false));
        // The heartbeat list still holds only the first request, so the rerun did not enqueue a
        // second one or replace it.
        assertEquals(List.of(first), WorkQueue.getInstance(app).getWork("heartbeat"));
    }

    @Test
    public void playInstallThatIsNotDebuggableIsNotTampered() {
        GlassfoldApp app = (GlassfoldApp) RuntimeEnvironment.getApplication();
        // Sets the Play store package as both the initiating and the installing package for this
        // app.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        app.onCreate();
        assertFalse(app.getEntitlement().invalidated);
    }

    @Test
    public void startWithPaymentProtectionRestartsTheWatcherAndThePauseAlarm() {
        GlassfoldApp app = (GlassfoldApp) RuntimeEnvironment.getApplication();
        // The pause ends one minute from now. The alarm must fire at exactly this time.
        long until = System.currentTimeMillis() + 60_000L;
        app.getPrefs().prefs.edit().putBoolean("payment_safe", true).putLong("pause_until", until).commit();
        app.onCreate();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(until, alarm.getTriggerAtMs());
        // The alarm's pending intent targets QuickPauseReceiver, and the start also launches
        // PaymentPauseService.
        assertEquals(QuickPauseReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(PaymentPauseService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private static Bundle event(GlassfoldApp app, String name) {
        // Returns the first logged analytics event with the given name.
        for (Bundle event : FirebaseAnalytics.getInstance(app).events) {
            if (name.equals(event.getString("event"))) return event;
        }
        throw new AssertionError("no event " + name);
    }

    private static int count(String request) {
        // The backend appends requests on other threads, so the list is read while holding its
        // lock.
        synchronized (backend.requests) {
            return (int) backend.requests.stream().filter(request::equals).count();
        }
    }

    /** Runs the main looper until the condition holds; the backend answers on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds. The looper is idled once before the first check, then polled
        // every 20 ms, and an AssertionError is thrown on timeout.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

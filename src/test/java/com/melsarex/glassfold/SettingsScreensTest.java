/*
 * Walks the settings area the way a new user reaches it: the user is marked onboarded,
 * MainActivity is launched, Settings is tapped, and then optionally one of its entries. A fresh
 * BackendServer for each test answers redeem, account deletion and diagnostics. Views are found by
 * label through AppLauncher.find, or by small depth-first helpers that return the first switch,
 * exact text or view of a type under a node. The tests cover the payment-protection switch and its
 * watcher service, per-app payment choices, usage access, and the wireless debugging coach card.
 * They also cover the pause switches, themes, redeem codes, sign-in and deletion, the diagnostics
 * report, skipped apps, notifications and the about links.
 */
package com.melsarex.glassfold;

import static com.melsarex.glassfold.AppLauncher.await;
import static com.melsarex.glassfold.AppLauncher.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AppCheck;
import app.core.LastMileOverlay;
import app.core.PaletteRegistry;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melsarex.glassfold.adb.PaymentPauseService;
import app.core.EffectInfo;
import app.core.UiHelpers;
import backend.BackendServer;

/** The settings, account, about, diagnostics and skip-apps screens, reached from home as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A new server for each test, started in startBackend and stopped in stopBackend.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) GlassfoldApp.instance.getPrefs().prefs;
    }

    /**
     * The failure message carries the whole screen dump, so a missing label shows what was on
     * screen. Idling afterwards runs whatever the click posted to the main thread.
     */
    private static void tap(Activity activity, String label) {
        View target = AppLauncher.find(activity.getWindow().getDecorView(), label);
        assertTrue(label + " not on\n" + screen(activity), target != null);
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The switch in the row titled label. */
    private static CompoundButton switchOf(Activity activity, String label) {
        View text = AppLauncher.find(activity.getWindow().getDecorView(), label);
        // The label's grandparent is taken as the row, so this works only where the label sits
        // exactly two levels below its row. The label must also be on screen, since a null from
        // find makes getParent throw.
        View row = (View) text.getParent().getParent();
        return firstSwitch(row);
    }

    /**
     * Depth-first search returning the first CompoundButton in child order, or null when the
     * subtree has none.
     */
    private static CompoundButton firstSwitch(View view) {
        if (view instanceof CompoundButton) return (CompoundButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = firstSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View textView(View view, String text) {
        // contentEquals compares the whole text, so a view whose text merely contains the string
        // does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity open(String button) {
        // apply updates the in-memory preferences at once, so the launch on the next line already
        // sees the flag.
        prefs().edit().putBoolean("onboarded", true).apply();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Settings");
        // A null button leaves the activity on the settings screen itself.
        if (button != null) tap(activity, button);
        return activity;
    }

    @Test
    public void paymentProtectionSwitchKeepsTheSettingAndStartsThenStopsTheWatcher() throws Exception {
        GlassfoldApp app = GlassfoldApp.instance;
        // the advanced section, which holds the row, shows once the user has granted this through adb
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        Activity activity = open("Payment protection");
        // The first switch in the window is taken as the toggle, and it starts unchecked.
        CompoundButton toggle = firstSwitch(activity.getWindow().getDecorView());
        assertFalse(toggle.isChecked());

        toggle.performClick();
        // The service starts asynchronously, so the test polls for it before reading the saved
        // setting.
        await(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        assertTrue(prefs().getBoolean("payment_safe", false));
        assertEquals(PaymentPauseService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        Bundle logged = null;
        // The loop keeps the last banking_switch bundle, which is the one this click logged; its
        // on value is the string "true".
        for (Bundle event : FirebaseAnalytics.getInstance(app).events) {
            if ("banking_switch".equals(event.getString("event"))) logged = event;
        }
        assertEquals("true", logged.getString("on"));

        // A second click turns protection off: payment_safe becomes false, and the same service
        // class is recorded as stopped.
        firstSwitch(activity.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().getBoolean("payment_safe", true));
        assertEquals(PaymentPauseService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The watcher's clock (wall-clock time) follows Robolectric's, as in PaymentPauseTest. */
    @Test
    @Config(instrumentedPackages = {"app.core.AppCheck", "com.melsarex.glassfold.adb"})
    public void aPaymentAppSwitchedOffOnPaymentAppsNoLongerPausesTheEffect() {
        GlassfoldApp app = GlassfoldApp.instance;
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        Activity activity = open("Payment protection");
        tap(activity, "Payment apps");
        // Each package has a row with its own switch. The first package is turned off here and
        // read back from the same row after idling.
        switchOf(activity, "com.samsung.android.spay").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(switchOf(activity, "com.samsung.android.spay").isChecked());

        // The watcher is created directly and reads usage events stamped with Robolectric's clock.
        // After three seconds of looper time, the switched-off package leaves the effect running,
        // while a package still switched on pauses it.
        PaymentPauseService watcher = Robolectric.buildService(PaymentPauseService.class).create().get();
        ShadowUsageStatsManager usage = Shadows.shadowOf(app.getSystemService(UsageStatsManager.class));
        usage.addEvent("com.samsung.android.spay", ShadowSystem.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(AppCheck.isPaused(app));

        usage.addEvent("com.google.android.apps.walletnfcrel", ShadowSystem.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(AppCheck.isPaused(app));
        watcher.onDestroy();
    }

    @Test
    public void usageAccessShowsItIsNotAllowedAndOpensItsSettings() {
        GlassfoldApp app = GlassfoldApp.instance;
        Shadows.shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        // as on a phone before the user allows it: the op's default mode, and the permission not granted
        app.getSystemService(android.app.AppOpsManager.class).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
        Activity activity = open("Payment protection");
        tap(activity, "Usage access");
        // With the op left at its default mode, the screen reports access as not allowed, and its
        // button opens the system's usage access settings.
        assertTrue(screen(activity), screen(activity).contains("Usage access: not allowed"));
        tap(activity, "Open usage access settings");
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void wirelessDebuggingOpensUnderTheCoachCard() {
        Shadows.shadowOf(GlassfoldApp.instance).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        Activity activity = open("Precision mode");
        tap(activity, "Open Wireless debugging");
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        // Besides starting the developer settings page, the tap sets LastMileOverlay's
        // coachDeadline to a time later than the current elapsedRealtime.
        assertTrue(LastMileOverlay.coachDeadline > SystemClock.elapsedRealtime());
    }

    @Test
    public void pauseSwitchesPersistAndBackLeaves() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs().edit().putBoolean("onboarded", true).apply();
        activity = open(null);
        // The defaults on a first open: pause during video is on, and pause in battery saver is
        // off.
        assertTrue(switchOf(activity, "Pause during video").isChecked());
        assertFalse(switchOf(activity, "Pause in battery saver").isChecked());

        switchOf(activity, "Pause during video").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().getBoolean("pause_video", true));

        Activity again = open(null);
        // A new activity reads the stored false and shows the switch off.
        assertFalse(switchOf(again, "Pause during video").isChecked());
        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        // The Back control is found by content description. The described view may not be
        // clickable itself, so the loop climbs to the nearest clickable ancestor.
        again.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View button = back.get(0);
        while (!button.isClickable()) button = (View) button.getParent();
        button.performClick();
        assertTrue(screen(again), screen(again).contains("(Settings)"));
    }

    @Test
    public void aChosenThemeIsKeptAndAProThemeRefusedToAFreeUser() {
        open(null);
        Activity activity = open(null);
        EffectInfo first = (EffectInfo) PaletteRegistry.getThemes().get(0);
        EffectInfo pro = null;
        for (Object o : PaletteRegistry.getThemes()) {
            // pro holds the first theme marked pro, because later matches are skipped once it is
            // set.
            if (((EffectInfo) o).pro && pro == null) pro = (EffectInfo) o;
        }
        // Theme rows show their id in brackets, and tapping the first one stores its id under
        // theme.
        tap(activity, "[" + first.id + "]");
        assertEquals(first.id, prefs().getString("theme", null));
        // The app's colours follow the theme: the Pro card's title takes its accent.
        TextView title = (TextView) textView(activity.getWindow().getDecorView(), "Glassfold Pro");
        // The top 32 bits of the long from accentColorFor are compared with the ARGB int the title
        // reports; the unsigned shift keeps those bits and drops the low 32.
        assertEquals((int) (UiHelpers.accentColorFor(first) >>> 32), title.getCurrentTextColor());

        // Tapping the pro theme's entry and then its bracketed row leaves the stored theme
        // unchanged for a free user, and a new settings screen still lists the first theme in
        // brackets.
        tap(activity, pro.id + " (Pro)");
        tap(activity, "[" + pro.id + "] (Pro)");
        assertEquals(first.id, prefs().getString("theme", null));
        assertTrue(screen(open(null)).contains("[" + first.id + "]"));
    }

    @Test
    public void redeemRefusesAnEmptyCodeAndOneTheBackendRejects() throws Exception {
        Activity activity = open(null);
        tap(activity, "Redeem code");
        tap(activity, "Redeem");
        // With the field empty, Redeem shows a prompt locally and sends nothing to the backend.
        assertTrue(screen(activity), screen(activity).contains("Enter a code first"));
        assertFalse(backend.requests.contains("POST /redeem"));

        // The code field is the first EditText on screen. Setting its text and idling lets the
        // screen pick up the value before Redeem is tapped.
        EditText field = (EditText) firstOf(activity.getWindow().getDecorView(), EditText.class);
        field.setText("WRONG-CODE");
        ShadowLooper.idleMainLooper();
        tap(activity, "Redeem");
        // The backend's rejection arrives asynchronously, hence the poll for the message.
        await(() -> screen(activity).contains("This code is not valid"));
        assertTrue(screen(activity), screen(activity).contains("This code is not valid"));
        assertTrue(backend.requests.toString(), backend.requests.contains("POST /redeem"));
        assertFalse(GlassfoldApp.instance.getEntitlement().isEntitled());
    }

    @Test
    public void googleSignInThenSignOutAndDeleteRequest() throws Exception {
        // An account of the Google type is added to the shadow AccountManager. After sign-in, its
        // address shows on screen and is stored under account_email.
        Shadows.shadowOf(AccountManager.get(GlassfoldApp.instance)).addAccount(new Account("ann@example.com", "com.google"));
        Activity activity = open(null);
        tap(activity, "Continue with Google");
        await(() -> screen(activity).contains("ann@example.com"));
        assertEquals("ann@example.com", prefs().getString("account_email", null));

        tap(activity, "Delete account");
        // Deletion takes two taps, Delete account and then Delete. The backend records the address
        // in deletionRequests, and the screen confirms the request.
        tap(activity, "Delete");
        await(() -> backend.deletionRequests.contains("ann@example.com"));
        assertTrue(backend.deletionRequests.contains("ann@example.com"));
        assertTrue(screen(activity), screen(activity).contains("Deletion requested"));

        tap(activity, "Sign out");
        // Sign out clears account_email and brings back the sign-in button.
        assertEquals(null, prefs().getString("account_email", null));
        assertTrue(screen(activity), screen(activity).contains("Continue with Google"));
    }

    @Test
    public void diagnosticsBuildsTheReportAndCopiesIt() throws Exception {
        Activity activity = open("Diagnostics");
        // The report is built asynchronously, so the test waits for its last-events section before
        // copying.
        await(() -> screen(activity).contains("--- last events ---"));
        tap(activity, "Copy report");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The clipboard's first item holds the app version line and the last-events section.
        assertTrue(copied, copied.contains("app 1.3.8") && copied.contains("--- last events ---"));
    }

    @Test
    public void skipAppsAddsAndRemovesAnExcludedApp() throws Exception {
        // A launcher activity registered with the shadow PackageManager gives the skip-apps list a
        // "Video Player" row for its package.
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.packageName = "com.example.video";
        info.name = "Main";
        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
        resolve.activityInfo = info;
        resolve.nonLocalizedLabel = "Video Player";
        Shadows.shadowOf(GlassfoldApp.instance.getPackageManager()).addResolveInfoForIntent(
                new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER), resolve);
        Activity activity = open("Skip apps");
        await(() -> screen(activity).contains("Video Player"));
        switchOf(activity, "Video Player").performClick();
        ShadowLooper.idleMainLooper();
        // One tap stores the package in excluded_apps. The second tap removes it and leaves an
        // empty set rather than no entry, since the null default below would not equal Set.of().
        assertEquals(Set.of("com.example.video"), prefs().getStringSet("excluded_apps", Set.of()));
        switchOf(activity, "Video Player").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Set.of(), prefs().getStringSet("excluded_apps", null));
    }

    @Test
    public void proCardOpensThePaywallNotificationsAskAndAboutLinksOpen() {
        // With notifications disabled, the row reads "Off — tap to allow". After
        // POST_NOTIFICATIONS is granted, tapping the row changes its text.
        Shadows.shadowOf(GlassfoldApp.instance.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        Activity activity = open(null);
        assertTrue(screen(activity), screen(activity).contains("Off — tap to allow"));
        Shadows.shadowOf(GlassfoldApp.instance).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        tap(activity, "Off — tap to allow");
        assertFalse(screen(activity), screen(activity).contains("Off — tap to allow"));

        // The Pro card leaves for the paywall route ("paywall/settings").
        tap(activity, "Glassfold Pro");
        // Leaving settings is detected by the pause-during-video row no longer being on screen.
        assertFalse(screen(activity), screen(activity).contains("Pause during video"));

        Activity about = open("About");
        tap(about, "Rate Glassfold");
        // Rate starts a view of the store page for this package, recorded on the application's
        // shadow. The About screen also shows the version.
        android.content.Intent started = Shadows.shadowOf(GlassfoldApp.instance).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + GlassfoldApp.instance.getPackageName(),
                started.getDataString());
        assertTrue(screen(about), screen(about).contains("v1.3.8"));
    }

    private static View firstOf(View view, Class<?> type) {
        // Depth-first search matching with isInstance, so subclasses of type count too; returns
        // null when nothing matches.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

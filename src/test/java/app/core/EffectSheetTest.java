/*
 * Drives the effect sheet in two ways: through the real MainActivity, and hosted alone in a plain
 * Activity, with the backend server running around each test. The first test tunes a free effect's
 * sliders, applies it, and checks what is written to the "overlay" preferences. It then resets the
 * effect to defaults. The second test runs without Pro and checks two things: a Pro effect and the
 * locked controls only record paywall placements, and the tint stays unchanged. The third grants
 * Pro through the entitlement's fallbackGranted flag and checks that tint and haptic strength
 * change and persist. The helpers find views by label, collect sliders and clickables in tree
 * order, and report drags the way a user's drag would.
 */
package app.core;

import static com.melsarex.glassfold.AppLauncher.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.melsarex.glassfold.AppLauncher;
import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.MainActivity;
import com.melsarex.glassfold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The effect sheet ("effect/<id>"), opened from home. */
@RunWith(RobolectricTestRunner.class)
public class EffectSheetTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // start returns the running server, which is kept so stop can shut it down after each
        // test.
        backend = new BackendServer().start();
        // The onboarded flag is written into the app preferences before any activity is built.
        prefs().edit().putBoolean("onboarded", true).apply();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) GlassfoldApp.instance.getPrefs().prefs;
    }

    private static void tap(Activity activity, String label) {
        // The looper is idled before the lookup so any pending recomposition has drawn the label.
        // The failure message includes the screen dump.
        ShadowLooper.idleMainLooper();
        View view = AppLauncher.find(activity.getWindow().getDecorView(), label);
        assertTrue(label + " in " + screen(activity), view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Drags the index-th slider of the screen to value (given its range), as a user would. */
    private static void drag(Activity activity, int index, float value, float min, float max) {
        List<SeekBar> bars = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), bars);
        SeekBar bar = bars.get(index);
        // This maps the value onto the bar's progress scale. For example, 1.25 in 0.5..1.5 is
        // three quarters of the range, so a bar with a max of 100 gets progress 75.
        int progress = Math.round((value - min) / (max - min) * bar.getMax());
        // The listener is called directly with fromUser true, the way a user drag reports. The
        // progress is not set through setProgress.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<SeekBar> out) {
        // The views are visited in pre-order, so index 0 is the first slider in the view tree.
        if (view instanceof SeekBar) out.add((SeekBar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void aFreeEffectIsTunedUsedAndKeptAcrossARestart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored settings are pointed at "aurora" before the sheet opens. The later check that
        // "glass" is stored shows that Use effect replaced it.
        OverlaySettingsStore.update(activity, s -> OverlaySettings.copyWithMask(s, false, "aurora", 0f, 0f, false, false, false, 0, 253));
        String title = activity.getString(R.string.fx_glass);
        tap(activity, title);
        // AppLauncher.screen wraps clickable texts in parentheses, so "(Use effect)" means the
        // label is a tappable button.
        assertTrue(screen(activity), screen(activity).contains("(Use effect)"));
        assertFalse(screen(activity), screen(activity).contains("Reset to defaults"));

        // sliders: fold drag (0..1), intensity (0.5..1.5), blur, haptic strength
        drag(activity, 0, 0.5f, 0f, 1f);
        // Moving the fold slider off its starting value brings up a "Resume loop" button, and
        // tapping it removes that button again.
        assertTrue(screen(activity), screen(activity).contains("Resume loop"));
        tap(activity, "Resume loop");
        assertFalse(screen(activity), screen(activity).contains("Resume loop"));
        drag(activity, 1, 1.25f, 0.5f, 1.5f);
        // The intensity is already in the settings store right after the drag, before Use effect
        // is tapped.
        assertEquals(1.25f, OverlaySettingsStore.get(activity).intensity, 0.001f);
        assertTrue(screen(activity), screen(activity).contains("125%") && screen(activity).contains("Reset to defaults"));

        tap(activity, "Use effect");
        // After Use, the title itself becomes clickable text ending in " · In use".
        assertTrue(screen(activity), screen(activity).contains("(" + title + " · In use)"));

        // The applied effect is persisted in the private "overlay" preferences as the id "glass",
        // along with its tuned intensity.
        SharedPreferences stored = activity.getSharedPreferences("overlay", Context.MODE_PRIVATE);
        assertEquals("glass", stored.getString("effect", null));
        assertEquals(1.25f, stored.getFloat("intensity", 0f), 0.001f);

        tap(activity, title + " · In use");
        assertTrue(screen(activity), screen(activity).contains("In use") && !screen(activity).contains("(Use effect)"));
        tap(activity, "Reset to defaults");
        // Reset puts intensity back to 1, and the Reset button disappears once the values are at
        // their defaults.
        assertEquals(1f, OverlaySettingsStore.get(activity).intensity, 0.001f);
        assertFalse(screen(activity), screen(activity).contains("Reset to defaults"));
    }

    /** The sheet hosted on its own, its paywall placements recorded. */
    private static List<Object> showSheet(Activity activity, String effectId) {
        List<Object> placements = new ArrayList<>();
        AppState state = new AppState(GlassfoldApp.instance);
        EffectInfo effect = PaletteRegistry.findById(effectId);
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        wx0 back = () -> kotlin.Unit.INSTANCE;
        xx0 paywall = placement -> placements.add(placement);
        host.setContent(new ComposeHolder(11, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            EffectScreens.EffectSheet(state, effect, back, paywall, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        ShadowLooper.idleMainLooper();
        return placements;
    }

    private static void clickables(View view, List<View> out) {
        // TextViews are skipped, so labelled buttons are left out and only icon-like clickables
        // are counted, in tree order.
        if (view.hasOnClickListeners() && !(view instanceof android.widget.TextView)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickables(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void withoutProAProEffectAndTheLockedControlsOpenThePaywall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> placements = showSheet(activity, "aurora");
        assertFalse(screen(activity), screen(activity).contains("Intensity"));
        tap(activity, "Unlock with Pro");
        // Tapping "Unlock with Pro" on the aurora sheet records exactly one placement,
        // "effect_aurora".
        assertEquals(List.of("effect_aurora"), placements);

        placements = showSheet(activity, "glass");
        int tint = OverlaySettingsStore.get(activity).tint;
        List<View> clickable = new ArrayList<>();
        clickables(activity.getWindow().getDecorView(), clickable);
        // the back arrow, the blur and haptic locks, then the seven tint swatches
        assertEquals(10, clickable.size());
        // With ten entries the order is: back at 0, blur lock at 1, haptic lock at 2, and swatches
        // at 3 through 9. So this clicks the haptic lock, and index 9 below clicks the last
        // swatch.
        clickable.get(2).performClick();
        clickable.get(9).performClick();
        assertEquals(List.of("effect_haptic", "effect_tint"), placements);
        // A locked swatch only opens the paywall. The stored tint is the same as before the click.
        assertEquals(tint, OverlaySettingsStore.get(activity).tint);
    }

    @Test
    public void withProTintAndHapticStrengthChangeAndAreReadBackUnderTheEffectsKey() {
        // The entitlement's fallback flag is set before the activity is built, so the sheet shows
        // no locks.
        GlassfoldApp.instance.getEntitlement().fallbackGranted = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        showSheet(activity, "glass");
        List<View> clickable = new ArrayList<>();
        clickables(activity.getWindow().getDecorView(), clickable);
        // with nothing locked: the back arrow, then the seven tint swatches
        assertEquals(8, clickable.size());
        // With nothing locked, index 0 is the back arrow and index 2 is the second tint swatch.
        clickable.get(2).performClick();
        assertEquals(0xFF6D5BFF, OverlaySettingsStore.get(activity).tint);

        // Slider index 3 is haptic strength. A value of 0.9 on its 0..1 range is shown as "90%".
        drag(activity, 3, 0.9f, 0f, 1f);
        assertEquals(0.9f, prefs().getFloat("haptic_glass", 0f), 0.001f);
        // Hosting the sheet again makes it read the saved value back, so "90%" and the Reset
        // button must appear without any new drag.
        showSheet(activity, "glass");
        assertTrue(screen(activity), screen(activity).contains("90%") && screen(activity).contains("Reset to defaults"));

        tap(activity, "Reset to defaults");
        // Reset writes the haptic strength back to 0.6 and clears the tint to 0.
        assertEquals(0.6f, prefs().getFloat("haptic_glass", 0f), 0.001f);
        assertEquals(0, OverlaySettingsStore.get(activity).tint);
    }
}

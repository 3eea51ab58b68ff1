package com.melsarex.glassfold;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone would (the manifest's GlassfoldApp, then MainActivity, with the
 * backend stand-in running), prints
 * the screen, then taps each label of -Dtaps=a,b,... in turn and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** The app's backend stand-in; it runs before the app is created so the start reaches it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        new backend.BackendServer().start();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(screen(activity));
        String taps = System.getProperty("taps", "");
        for (String label : taps.split(",")) {
            if (label.isBlank()) continue;
            View target = find(activity.getWindow().getDecorView(), label.trim());
            System.out.println("== tap \"" + label.trim() + "\"" + (target == null ? ": not on screen" : ""));
            if (target != null) {
                target.performClick();
                ShadowLooper.idleMainLooper();
            }
            System.out.println(screen(activity));
        }
    }

    /** The screen as text: one line a visible text, button, switch or slider, indented by depth. */
    public static String screen(Activity activity) {
        ShadowLooper.idleMainLooper();
        StringBuilder sb = new StringBuilder();
        print(activity.getWindow().getDecorView(), 0, sb);
        return sb.toString();
    }

    private static void print(View view, int depth, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = null;
        if (view instanceof CompoundButton) {
            line = "[" + (((CompoundButton) view).isChecked() ? "on" : "off") + "] " + ((TextView) view).getText();
        } else if (view instanceof SeekBar) {
            line = "<slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax() + ">";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = (view.isClickable() ? "(" + ((TextView) view).getText() + ")" : ((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            line = "(" + view.getContentDescription() + ")";
        } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0)) {
            line = "(button)";
        }
        if (line != null) sb.append("  ".repeat(depth)).append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), line != null ? depth + 1 : depth, sb);
            }
        }
    }

    /** Idles the main looper until the condition holds, for at most about five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The clickable view that holds the given text or description (that view or its nearest clickable parent). */
    public static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        CharSequence description = view.getContentDescription();
        boolean described = description != null && label.equalsIgnoreCase(description.toString());
        if (described || view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v != null ? v : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}

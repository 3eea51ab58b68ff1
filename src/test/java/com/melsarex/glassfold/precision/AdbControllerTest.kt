/*
 * Tests the ADB controller against a local daemon started with code 482913 for each test and
 * closed afterwards. The tests cover pairing with the right code only, running the wallpaper tool
 * through the daemon's shell, unpairing once a restarted daemon no longer knows the key,
 * unsnoozing keys quoted as single shell arguments, and the quiet switch on the precision page
 * snoozing and unsnoozing the wireless-debugging notice while paired. The last test sends four log
 * lines and expects only the fresh, in-range angles to reach the fold tracker.
 */
package com.melsarex.glassfold.precision

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import app.core.AdbController
import com.melsarex.glassfold.AppLauncher
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.MainActivity
import device.adbd.AdbDaemon
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import app.core.DispatchFunction
import app.core.FoldTracker
import java.util.Locale
import kotlinx.coroutines.flow.take
import app.core.UnsnoozeCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdbControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A var because one test closes it and starts a replacement, which stop then closes.
     */
    private var daemon = AdbHost.start(app, "482913")

    @After
    fun stop() = daemon.close()

    @Test
    fun pairsWithTheRightCodeOnly() = runBlocking {
        assertFalse(AdbController.pair(app, "111111"))
        // A wrong code leaves the controller unpaired.
        assertFalse(AdbController.isPaired())
        assertTrue(AdbController.pair(app, "482913"))
        assertTrue(AdbController.isPaired())
    }

    @Test
    fun runsTheWallpaperToolThroughTheDaemon() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        // Slot 17 holds a picture on this host, so the cover screen is not the Fold wallpaper.
        assertEquals(false, AdbController.isFoldInteractive())
        // single() expects exactly one command: the tool started through app_process with the read
        // argument.
        assertTrue(daemon.commands.single().contains("app_process /system/bin $TOOL 'read'"))
    }

    @Test
    fun aDeviceThatForgotTheKeyUnpairs() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        daemon.close()
        // The new daemon has the same code but not the key from the earlier pairing, so the check
        // returns null and the controller drops its pairing.
        daemon = AdbHost.start(app, "482913")
        assertEquals(null, AdbController.isFoldInteractive())
        assertFalse(AdbController.isPaired())
    }

    @Test
    fun unsnoozesEveryKeyAsOneShellArgument() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        // The second key holds an apostrophe, so it stays one argument only if the quoting escapes
        // it.
        daemon.snoozed.addAll(listOf("0|android|27|null|1000", "0|com.x|1|it's|10123"))
        UnsnoozeCoroutine(daemon.snoozed.toList()).invoke(this)
        assertEquals(emptySet<String>(), daemon.snoozed)
    }

    @Test
    @Config(application = GlassfoldApp::class)
    fun quietModeOnThePrecisionPageSnoozesTheWirelessDebuggingNoticeWhilePaired() {
        GlassfoldApp.instance.getPrefs().prefs.edit().putBoolean("onboarded", true).apply()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Depth-first search that returns the first view of the given type, so it finds the first
        // switch or text field in the tree.
        fun <T> find(type: Class<T>, v: View = activity.window.decorView): T? = if (type.isInstance(v)) type.cast(v)
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find(type, (v as ViewGroup).getChildAt(it)) }
        AppLauncher.find(activity.window.decorView, "Precision mode")!!.performClick()
        ShadowLooper.idleMainLooper()

        // Not paired: the switch turns on and nothing goes to the daemon.
        find(CompoundButton::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(find(CompoundButton::class.java)!!.isChecked)
        assertEquals(emptyList<String>(), daemon.commands)

        // Pairing with quiet on snoozes the notice; quiet off un-snoozes it, on again snoozes it.
        find(EditText::class.java)!!.setText("482913")
        AppLauncher.find(activity.window.decorView, "Pair")!!.performClick()
        // Pairing runs off the main thread, so the test waits for the daemon's snoozed set to
        // change.
        AppLauncher.await { daemon.snoozed.isNotEmpty() }
        assertEquals(setOf(AdbDaemon.CONNECTED_KEY), daemon.snoozed)
        find(CompoundButton::class.java)!!.performClick()
        AppLauncher.await { daemon.snoozed.isEmpty() }
        assertEquals(emptySet<String>(), daemon.snoozed)
        find(CompoundButton::class.java)!!.performClick()
        AppLauncher.await { daemon.snoozed.isNotEmpty() }
        assertEquals(setOf(AdbDaemon.CONNECTED_KEY), daemon.snoozed)
    }

    @Test
    fun freshFoldAnglesInTheLogReachTheTracker() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        val angles = mutableListOf<Float>()
        // The tracker appends each angle it receives to angles.
        val parse = DispatchFunction(2, FoldTracker({ angle, _ -> angles += angle }, "fold"))
        val now = System.currentTimeMillis() / 1000.0
        fun line(seconds: Double, angle: String) = String.format(
            Locale.ROOT, "%.3f 900 900 D FoldInteractive: action=fold isVisible=true mCurrentAngle=%s", seconds, angle,
        )
        // Four lines: 87.5 fresh, 200 fresh, 40 ten seconds old, and 120 fresh; only 87.5 and 120
        // are expected to get through, so both the too-large and the stale angle are dropped.
        daemon.log(line(now, "87.5"), line(now, "200"), line(now - 10, "40"), line(now, "120"))
        // take(4) ends the collection after the four lines, so runBlocking returns.
        AdbController.logcat("-v epoch").take(4).collect { parse.invoke(it) }
        assertEquals(listOf(87.5f, 120f), angles)
    }

    private companion object {
        /**
         * The class name the daemon expects to see passed to app_process.
         */
        const val TOOL = "com.melsarex.glassfold.precision.WallpaperToolKt"
    }
}

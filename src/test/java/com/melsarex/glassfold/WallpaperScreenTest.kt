/*
 * Drives the app's wallpaper screen end to end under Robolectric, finding views by their label and
 * reading the screen as text through AppLauncher. Before each test a backend server is started and
 * the onboarded flag is set before any activity is built; after it the server stops and any daemon
 * a test started is closed. One test checks that fold designs need precision mode and that an
 * applied original stays selected across a new activity. The other follows a user without Pro
 * picking, replacing and deleting a photo, and the paywall behind More photos.
 */
package com.melsarex.glassfold

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.Uri
import app.core.AdbController
import app.core.AppStorage
import app.core.WallpaperFiles
import backend.BackendServer
import com.melsarex.glassfold.overlay.GlassfoldWallpaper
import com.melsarex.glassfold.precision.AdbHost
import device.adbd.AdbDaemon
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperScreenTest {
    private lateinit var backend: BackendServer
    /**
     * Null until a test starts a daemon; stop closes it only when set.
     */
    private var daemon: AdbDaemon? = null

    @Before
    fun start() {
        backend = BackendServer().start()
        prefs().edit().putBoolean("onboarded", true).apply()
        // The Fold interactive wallpaper, whose designs the grid offers, is on this phone.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.samsung.android.wallpaper.live" })
    }

    @After
    fun stop() {
        daemon?.close()
        backend.stop()
    }

    /**
     * The preferences the app instance itself reads, cast so the tests can read and write keys
     * directly.
     */
    private fun prefs() = GlassfoldApp.instance.getPrefs().prefs as SharedPreferences

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms between checks, so it gives
     * up after about 5 seconds without failing; the caller's next assertion then reports the
     * failure. The final idle runs work posted by the last check.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (condition()) break
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun screen(activity: Activity): String {
        ShadowLooper.idleMainLooper()
        return AppLauncher.screen(activity)
    }

    private fun tap(activity: Activity, label: String) {
        ShadowLooper.idleMainLooper()
        // Fails with the whole screen text in the message when no view carries the label.
        val view = AppLauncher.find(activity.window.decorView, label) ?: error("no $label in\n" + screen(activity))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun openWallpaper(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity, "Wallpaper")
        // The first design's label appearing is taken as the grid having loaded.
        await { screen(activity).contains("Design 1") }
        return activity
    }

    @Test
    fun foldDesignsGoThroughPrecisionModeAndAnOriginalStaysSelected() {
        val activity = openWallpaper()
        assertTrue(screen(activity), screen(activity).contains("Now showing"))

        // Not paired: the dialog says what is needed and nothing is stored.
        tap(activity, "Design 2")
        assertTrue(screen(activity), screen(activity).contains("Precision mode needed"))
        assertEquals("", prefs().getString("fold_design", ""))
        tap(activity, activity.getString(android.R.string.cancel))

        // Paired: the wallpaper tool runs set-fold-design. This host's platform (API 35) lacks the
        // wallpaper description the tool needs, so it reports an error: the dialog says so and
        // nothing is stored.
        val app = RuntimeEnvironment.getApplication()
        // The pair call below must give this same code for pairing to succeed.
        daemon = AdbHost.start(app, "482913")
        assertTrue(runBlocking { AdbController.pair(app, "482913") })
        tap(activity, "Design 2")
        await { screen(activity).contains("The design could not be set.") }
        // The daemon records every command it runs; the check looks for the tool's quoted
        // subcommand and arguments.
        assertTrue(daemon!!.commands.any { it.contains("'set-fold-design' 'video_002.mp4' '5,17'") })
        assertTrue(screen(activity), screen(activity).contains("The design could not be set."))
        assertEquals("", prefs().getString("fold_design", ""))
        tap(activity, activity.getString(android.R.string.cancel))

        // An original: Apply, then the dialog's Apply makes it the selection, kept after a restart.
        // Paired, the tool is asked to set the app's wallpaper; on this host it reports an error.
        tap(activity, "Apply")
        assertTrue(screen(activity), screen(activity).contains("Use as wallpaper?"))
        tap(activity, "Apply")
        await { screen(activity).contains("The wallpaper could not be set.") }
        assertTrue(daemon!!.commands.any { it.contains("'apply-glassfold' 'com.melsarex.glassfold/com.melsarex.glassfold.overlay.GlassfoldWallpaper'") })
        // Index 0 is the first original, which the test expects the Apply taps to have selected
        // even though the tool reported an error.
        val aurora = "original:" + WallpaperFiles.originals()[0].shaderSource
        assertEquals(aurora, GlassfoldApp.instance.getPrefs().selectedWallpaper())
        // A fresh activity shows the selection was read back from storage rather than held by the
        // first activity.
        val again = openWallpaper()
        assertTrue(screen(again), screen(again).contains("In use"))
    }

    @Test
    fun aFreeUserKeepsOnePhotoAndMorePhotosOpenThePaywall() {
        val activity = openWallpaper()
        // Taps whichever photo button is shown, answers the picker with a 3-byte file from the
        // cache directory, waits until Working is gone and the confirmation shows, then taps
        // button, Cancel by default.
        fun pick(name: String, button: String = activity.getString(android.R.string.cancel)) {
            tap(activity, if (screen(activity).contains("Change photo")) "Change photo" else "Choose a photo")
            // The picker intent is taken from the shadow so the result can be delivered against
            // it.
            val started = shadowOf(activity).nextStartedActivityForResult
            val picked = File(activity.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            await { !screen(activity).contains("Working") && screen(activity).contains("Use as wallpaper?") }
            tap(activity, button)
        }
        // Applying a photo while not paired opens the system's live-wallpaper chooser at the app's wallpaper.
        pick("first.jpg", "Apply")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(GlassfoldWallpaper.COMPONENT, chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))
        // So does applying an original next.
        tap(activity, "Apply")
        tap(activity, "Apply")
        val again = shadowOf(activity).nextStartedActivity
        assertEquals(GlassfoldWallpaper.COMPONENT, again.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))
        val storage = GlassfoldApp.instance.getPrefs()
        // single() fails unless exactly one photo is stored at this point.
        val first = WallpaperFiles.photoIds(activity, storage).single()
        pick("second.jpg")
        // Without Pro the new photo takes the place of the one kept.
        val second = WallpaperFiles.photoIds(activity, storage).single()
        // Different ids show the second photo replaced the first rather than overwriting it under
        // the same id.
        assertFalse(first == second)
        assertTrue(screen(activity), screen(activity).contains("Change photo"))

        // The round X deletes the photo.
        tap(activity, "Delete photo")
        assertEquals(emptyList<String>(), WallpaperFiles.photoIds(activity, storage))
        assertTrue(screen(activity), screen(activity).contains("Choose a photo"))
        pick("third.jpg")

        tap(activity, "More photos")
        // The wait ends once no Delete photo label is on screen; the assertion then expects the
        // Now showing label gone as well.
        await { screen(activity).contains("Delete photo").not() }
        assertFalse(screen(activity), screen(activity).contains("Now showing"))
    }
}

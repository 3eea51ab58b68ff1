package app.core

import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.melsarex.glassfold.AppLauncher
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import android.hardware.Sensor
import android.os.PowerManager
import android.hardware.SensorManager
import com.melsarex.glassfold.overlay.GlassfoldService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

/** Home's start-up check asks for a store review from the second launch after five folds, once per stage. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptCheckTest {
    private val prefs get() = GlassfoldApp.instance.getPrefs().prefs as SharedPreferences

    /** Starts the app on home and lets its start-up check run. */
    private fun launchHome(shows: String = "(Settings)") {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(AppLauncher.screen(activity), AppLauncher.screen(activity).contains(shows))
    }

    /** Folds the phone [times] times under the running service, through its hinge sensor. */
    private fun fold(times: Int) {
        val app = GlassfoldApp.instance
        val sensors = app.getSystemService(SensorManager::class.java)
        val hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE).also { shadowOf(sensors).addSensor(it) }
        val service = Robolectric.buildService(GlassfoldService::class.java).create().get()
        service.onServiceConnected()
        repeat(times) {
            for (angle in listOf(178f, 120f, 10f, 60f)) shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(hinge).setValues(floatArrayOf(angle)).build(),
            )
        }
        service.onDestroy()
    }

    @Test
    fun reviewIsAskedOnlyFromTheSecondLaunchAfterFiveFolds() {
        // Settled: first opened 31 minutes ago, so the first launch gives the paywall nudge instead.
        prefs.edit().putBoolean("onboarded", true)
            .putLong("first_open_at", System.currentTimeMillis() - 31 * 60_000L).commit()
        fold(5)
        assertEquals(5L, prefs.getLong("fold_count", 0L))
        // On this foldable the user already allowed notifications and the battery exemption.
        val app = GlassfoldApp.instance
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val before = ReviewManager.launched

        launchHome(shows = "Unlock with Pro")
        assertEquals(1, prefs.getInt("launch_count", 0))
        assertEquals(0, prefs.getInt("review_stage", 0))
        assertEquals(before, ReviewManager.launched)

        launchHome()
        assertEquals(1, prefs.getInt("review_stage", 0))
        assertEquals(before + 1, ReviewManager.launched)
        // Stage 1 waits for 60 folds.
        launchHome()
        assertEquals(1, prefs.getInt("review_stage", 0))
        assertEquals(before + 1, ReviewManager.launched)
    }

    @Test
    fun withoutFoldsNoReviewIsAsked() {
        prefs.edit().putBoolean("onboarded", true)
            .putLong("first_open_at", System.currentTimeMillis() - 31 * 60_000L).commit()
        val before = ReviewManager.launched
        launchHome()
        launchHome()
        assertEquals(0, prefs.getInt("review_stage", 0))
        assertEquals(before, ReviewManager.launched)
    }
}

/*
 * Exercises the fold-effect service with a shadow hinge sensor and the aurora effect stored before
 * each test, destroying the service after it. Hinge readings go straight to registered listeners,
 * so each test steps the fold itself: 178 then 120 degrees starts an effect, later readings must
 * not start another, and each fold from open is counted. Other tests cover an excluded app in
 * front, the coach card that follows wireless debugging and pairing, fold angles read from the
 * device log in precision mode, and a gyroscope flick when no hinge sensor exists.
 */
package com.melsarex.glassfold.overlay

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import app.core.AdbController
import app.core.AppStorage
import com.melsarex.glassfold.precision.AdbHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.core.FoldPhase
import app.core.ContextAction
import android.provider.Settings
import android.widget.TextView
import com.melsarex.glassfold.AppLauncher
import com.melsarex.glassfold.R
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import app.core.OverlaySettings
import app.core.OverlaySettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlassfoldServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    private val hingeSensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE)
    private lateinit var service: GlassfoldService

    @Before
    fun start() {
        shadowOf(sensors).addSensor(hingeSensor)
        OverlaySettingsStore.update(app) {
            OverlaySettings.copyWithMask(it, true, "aurora", 0f, 0f, false, false, false, 0, 0b11111100)
        }
        service = Robolectric.buildService(GlassfoldService::class.java).create().get()
        // Robolectric's create() runs only onCreate, so the connection callback is invoked here
        // before any sensor event is sent.
        service.onServiceConnected()
    }

    @After
    fun stop() = service.onDestroy()

    private fun hinge(angle: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(hingeSensor).setValues(floatArrayOf(angle)).build(),
    )

    @Test
    fun foldingFromOpenPlaysTheChosenEffectOnce() {
        hinge(178f)
        // An open reading alone starts nothing.
        assertNull(service.playing)
        hinge(120f)
        assertEquals(120f, service.hinge!!.monitor.angle)
        val playing = service.playing!!
        assertEquals(FoldPhase.FOLDING, playing.sequence.phase)
        assertEquals("aurora", playing.sequence.effectId)
        hinge(60f)
        // A further fold reading keeps the same instance rather than starting a second effect.
        assertSame(playing, service.playing)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // The effect view is expected to be the only view added to the window manager.
        assertEquals(listOf(playing), windows.views)
    }

    @Test
    fun eachFoldIsCountedAndUnfoldsAreNot() {
        // Each round opens to 178, folds to 120, closes to 10 and reopens to 60; three rounds must
        // count exactly 3, so the reopening from 10 to 60 adds nothing.
        repeat(3) { listOf(178f, 120f, 10f, 60f).forEach(::hinge) }
        assertEquals(3L, AppStorage(app).prefs.getLong("fold_count", 0L))
    }

    @Test
    fun anExcludedAppInFrontGetsNoEffect() {
        AppStorage(app).prefs.edit()
            .putStringSet("excluded_apps", setOf("com.example.bank")).apply()
        // The window-state event tells the service which package is in front.
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.example.bank"
        })
        hinge(178f)
        hinge(120f)
        assertNull(service.playing)
    }

    @Test
    fun theCoachCardFollowsWirelessDebugging() {
        // The action is invoked before Settings comes to front; the test then expects the coach
        // card to show the wireless-debugging text.
        ContextAction(app, 13).invoke()
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.android.settings"
        })
        val card = service.coach!!.view as TextView
        assertEquals(app.getString(R.string.coach_wd), card.text.toString())
        Settings.Global.putInt(app.contentResolver, "adb_wifi_enabled", 1)
        // Half a second of looper time lets the card react to the setting change.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(app.getString(R.string.coach_pair), card.text.toString())

        // use closes the daemon once pairing succeeds; the card is then expected to show the done
        // text.
        AdbHost.start(app, "482913").use { runBlocking { assertTrue(AdbController.pair(app, "482913")) } }
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(app.getString(R.string.coach_done), card.text.toString())
        // After a further 1.8 seconds the card's view is expected to be gone.
        ShadowLooper.idleMainLooper(1800, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(service.coach!!.view)
    }

    @Test
    fun inPrecisionModeTheFoldAngleInTheDeviceLogPlaysTheEffect() {
        // The service built in start is destroyed so a new one is created while paired.
        service.onDestroy()
        AdbHost.start(app, "482913").use { daemon ->
            runBlocking { assertTrue(AdbController.pair(app, "482913")) }
            service = Robolectric.buildService(GlassfoldService::class.java).create().get()
            service.onServiceConnected()
            // Log timestamps are epoch seconds with three decimals, set to now so the lines count
            // as fresh; AdbControllerTest shows a line ten seconds old is dropped.
            val now = System.currentTimeMillis() / 1000.0
            daemon.log(
                "%.3f 900 900 D FoldInteractive: action=fold isVisible=true mCurrentAngle=178".format(java.util.Locale.ROOT, now),
                "%.3f 900 900 D FoldInteractive: action=fold isVisible=true mCurrentAngle=120".format(java.util.Locale.ROOT, now),
            )
            // The log is read asynchronously, so the test waits for an effect to start.
            AppLauncher.await { service.playing != null }
            assertEquals(FoldPhase.FOLDING, service.playing!!.sequence.phase)
        }
    }

    @Test
    fun withoutAHingeSensorAGyroscopeFlickPlays() {
        service.onDestroy()
        shadowOf(sensors).removeSensor(hingeSensor)
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensors).addSensor(gyroscope)
        service = Robolectric.buildService(GlassfoldService::class.java).create().get()
        service.onServiceConnected()
        // 100°/s about the hinge axis, sampled every 20 ms.
        repeat(8) {
            // 1.745 rad/s about the y axis is the comment's 100°/s (100 × π/180); eight samples
            // with 20 ms advanced before each cover 160 ms, about 16 degrees.
            ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20))
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gyroscope).setValues(floatArrayOf(0f, 1.745f, 0f)).build(),
            )
        }
        assertEquals(FoldPhase.FOLDING, service.playing!!.sequence.phase)
    }
}

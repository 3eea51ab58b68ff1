/*
 * Checks payment protection with a payment app's resume event fed to Robolectric's usage stats and
 * the quick pause measured on Robolectric's clock. The first test starts the effect service with
 * the aurora effect, turns the setting on, builds the watcher from the intent AppCheck.refresh
 * started, and expects a fold to play nothing until PAUSE_MILLIS have passed. The second pauses
 * directly and expects the pause to hold one millisecond short of PAUSE_MILLIS, then to clear and
 * restart the watcher exactly at it.
 */
package com.melsarex.glassfold.adb

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.hardware.Sensor
import android.hardware.SensorManager
import app.core.AppCheck
import app.core.AppStorage
import app.core.FoldPhase
import app.core.OverlaySettings
import app.core.OverlaySettingsStore
import com.melsarex.glassfold.overlay.GlassfoldService
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystem
import java.util.concurrent.TimeUnit

/**
 * Payment protection: a payment app in front pauses the effect until the quick pause's alarm. The
 * pause is kept in wall-clock time, so the classes that read it run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["app.core.AppCheck", "com.melsarex.glassfold.adb"])
class PaymentPauseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    /**
     * Registered only by the first test, so the second runs with no hinge sensor.
     */
    private val hingeSensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE)
    private lateinit var service: GlassfoldService
    private lateinit var watcher: PaymentPauseService

    @After
    fun stop() {
        // The isInitialized checks skip services a test never created.
        if (::watcher.isInitialized) watcher.onDestroy()
        if (::service.isInitialized) service.onDestroy()
    }

    /**
     * 178 then 120 degrees: open, then folding partway, the pair that starts an effect in the
     * service tests.
     */
    private fun fold() = floatArrayOf(178f, 120f).forEach {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(hingeSensor).setValues(floatArrayOf(it)).build(),
        )
    }

    @Before
    fun alarmsFireOnTheClock() = ShadowAlarmManager.setAutoSchedule(true)

    @Test
    fun aPaymentAppInFrontPausesTheEffectUntilTheAlarm() {
        shadowOf(sensors).addSensor(hingeSensor)
        OverlaySettingsStore.update(app) {
            OverlaySettings.copyWithMask(it, true, "aurora", 0f, 0f, false, false, false, 0, 0b11111100)
        }
        service = Robolectric.buildService(GlassfoldService::class.java).create().get()
        service.onServiceConnected()

        AppStorage(app).prefs.edit().putBoolean("payment_safe", true).apply()
        AppCheck.refresh(app, "setting on", true)
        // Taking nextStartedService removes the intent from the shadow's queue and builds the
        // watcher from exactly what refresh started.
        watcher = Robolectric.buildService(PaymentPauseService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.google.android.apps.walletnfcrel", ShadowSystem.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        // Three seconds of looper time give the watcher time to act on the resume event before the
        // fold.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        fold()
        assertNull(service.playing)

        ShadowLooper.idleMainLooper(AppCheck.PAUSE_MILLIS, TimeUnit.MILLISECONDS)
        fold()
        assertEquals(FoldPhase.FOLDING, service.playing!!.sequence.phase)
    }

    @Test
    fun theQuickPauseEndsAtItsAlarmAndBringsTheWatcherBack() {
        AppStorage(app).prefs.edit().putBoolean("payment_safe", true).apply()
        AppCheck.pause(app)
        // One millisecond short of the alarm the pause still holds and no watcher has been started
        // again.
        ShadowLooper.idleMainLooper(AppCheck.PAUSE_MILLIS - 1, TimeUnit.MILLISECONDS)
        assertTrue(AppCheck.isPaused(app))
        assertNull(shadowOf(app).peekNextStartedService())

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        // 0 is expected once the pause has ended.
        assertEquals(0L, AppCheck.getPauseUntil(app))
        assertEquals(PaymentPauseService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}

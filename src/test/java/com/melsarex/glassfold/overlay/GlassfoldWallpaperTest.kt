/*
 * Takes the wallpaper engine through its lifecycle with a stored 40 by 30 photo selected, checking
 * photo mode, that a touch records the clock's uptime and its position, that a fold from 178 to
 * 120 degrees starts the overlay, and that a draw 300 ms later shows it. The selection is then
 * changed in preferences with no call on the engine, and the engine is expected to switch to the
 * original's shader mode on its own.
 */
package com.melsarex.glassfold.overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import app.core.AppStorage
import app.core.FoldPhase
import app.core.ShaderMode
import app.core.WallpaperFiles
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlassfoldWallpaperTest {
    @Test
    fun theEngineDrawsTheStoredPhotoFollowsTouchesAndLaysTheFoldEffectOver() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = app.getSystemService(SensorManager::class.java)
        val hingeSensor = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE)
        shadowOf(sensors).addSensor(hingeSensor)
        val id = WallpaperFiles.newId(app, 0)
        WallpaperFiles.fileFor(app, id).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val prefs = AppStorage(app).prefs
        // commit stores the selection before the engine below is built and reads it.
        prefs.edit().putString(AppStorage.SELECTED_WALLPAPER, "photo:$id").commit()

        val service = Robolectric.buildService(GlassfoldWallpaper::class.java).create().get()
        val engine = service.onCreateEngine() as GlassfoldWallpaper.FrameEngine
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceChanged(engine.surfaceHolder, 0, 800, 600)
        engine.onVisibilityChanged(true)
        assertEquals(ShaderMode.PHOTO, engine.state.mode)
        assertNotNull(engine.state.bitmap)

        engine.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        // The event's own time is 0, so touchTime is expected to come from the clock's uptime, not
        // from the event.
        assertEquals(SystemClock.uptimeMillis(), engine.state.touchTime)
        assertEquals(100f, engine.state.touchX)

        for (angle in floatArrayOf(178f, 120f)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(hingeSensor).setValues(floatArrayOf(angle)).build(),
            )
        }
        assertEquals(FoldPhase.FOLDING, engine.overlay!!.phase)
        // 300 ms pass before the draw so the overlay's frame is expected to have a nonzero
        // opacity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        engine.draw(Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)))
        assertTrue(engine.state.frame.opacity > 0f)

        // A new selection is read again: an original runs its shader.
        prefs.edit().putString(AppStorage.SELECTED_WALLPAPER, "original:" + WallpaperFiles.originals()[0].shaderSource).commit()
        // No engine call comes between the write and this check.
        assertEquals(ShaderMode.ORIGINAL, engine.state.mode)
        engine.onDestroy()
    }
}

package com.melsarex.glassfold.overlay

import android.content.ComponentName
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RuntimeShader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.core.AnimationSequence
import app.core.AppStorage
import app.core.BitmapHolder
import app.core.FoldPhase
import app.core.OverlayLayer
import app.core.OverlaySettingsStore
import app.core.PaletteRegistry
import app.core.ShaderDrawable
import app.core.ShaderMode
import app.core.ShaderState
import app.core.WallpaperFiles

/**
 * The app's own interactive wallpaper: the wallpaper screen's selection (an original's shader, a
 * photo, else a still picture) drawn frame by frame with ShaderDrawable, following touches and the
 * phone's tilt, with the chosen fold effect laid over it while the hinge folds.
 */
class GlassfoldWallpaper : WallpaperService() {
    override fun onCreateEngine(): Engine = FrameEngine()

    inner class FrameEngine : Engine(), SensorEventListener, SharedPreferences.OnSharedPreferenceChangeListener {
        val state = ShaderState()
        private val handler = Handler(Looper.getMainLooper())
        private val prefs = AppStorage(this@GlassfoldWallpaper).prefs
        private var hinge: HingeTracker? = null
        private var visible = false
        private var photo: Bitmap? = null

        /** The fold effect while it plays. */
        var overlay: AnimationSequence? = null
            private set

        private val frame = object : Runnable {
            override fun run() {
                val holder = surfaceHolder
                // A hardware canvas: a software one can't run a RuntimeShader.
                runCatching { holder.lockHardwareCanvas() }.getOrNull()?.let {
                    draw(it)
                    holder.unlockCanvasAndPost(it)
                }
                if (visible) handler.postDelayed(this, FRAME_MS)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            setTouchEventsEnabled(true)
            prefs.registerOnSharedPreferenceChangeListener(this)
            load()
        }

        override fun onDestroy() {
            onVisibilityChanged(false)
            prefs.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            state.width = width.toFloat()
            state.height = height.toFloat()
            fitPhoto()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible == this.visible) return
            this.visible = visible
            val sensors = getSystemService(SensorManager::class.java)
            if (visible) {
                sensors?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    ?.let { sensors.registerListener(this, it, SensorManager.SENSOR_DELAY_UI, handler) }
                hinge = HingeTracker(this@GlassfoldWallpaper, handler, ::onFold).also { it.start() }
                handler.post(frame)
            } else {
                sensors?.unregisterListener(this)
                hinge?.stop()
                hinge = null
                handler.removeCallbacks(frame)
            }
        }

        override fun onTouchEvent(event: MotionEvent) {
            if (event.actionMasked != MotionEvent.ACTION_DOWN) return
            state.touchX = event.x
            state.touchY = event.y
            state.touchTime = SystemClock.uptimeMillis()
        }

        /** The accelerometer's pull along the screen's axes, in g, is the tilt the picture leans to. */
        override fun onSensorChanged(event: SensorEvent) {
            state.targetTiltX = (event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
            state.targetTiltY = (event.values[1] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
            if (key == AppStorage.SELECTED_WALLPAPER) load()
        }

        /** Paints the frame of now on the canvas. */
        fun draw(canvas: Canvas) {
            if (overlay?.finished == true) overlay = null
            ShaderDrawable(state, SystemClock.uptimeMillis(), overlay).invoke(canvas)
        }

        private fun onFold(phase: FoldPhase) {
            val settings = OverlaySettingsStore.get(this@GlassfoldWallpaper)
            val effect = PaletteRegistry.findById(settings.effectId)
            overlay = AnimationSequence(
                phase, effect.id, SystemClock.uptimeMillis(), GlassfoldService.DURATION_MS, settings.intensity, settings.blur,
                effect.accentA.toInt(), effect.accentB.toInt(), settings.tint,
            )
            if (state.layer == null) state.layer = OverlayLayer()
        }

        /** "original:<source>" runs that shader, "photo:<id>" shows the stored photo, anything else the still picture. */
        private fun load() {
            val selection = prefs.getString(AppStorage.SELECTED_WALLPAPER, null) ?: ""
            state.baseTime = SystemClock.uptimeMillis()
            state.artShader = null
            photo = null
            state.mode = ShaderMode.ART
            if (selection.startsWith(ORIGINAL)) {
                state.mode = ShaderMode.ORIGINAL
                state.artShader = runCatching { RuntimeShader(selection.removePrefix(ORIGINAL)) }.getOrNull()
            } else if (selection.startsWith(PHOTO)) {
                state.mode = ShaderMode.PHOTO
                val file = WallpaperFiles.fileFor(this@GlassfoldWallpaper, selection.removePrefix(PHOTO))
                photo = runCatching { file.inputStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            fitPhoto()
        }

        /** The photo as the frame painter takes it: scaled to cover the surface, centred. */
        private fun fitPhoto() {
            val source = photo
            val width = state.width.toInt()
            val height = state.height.toInt()
            if (source == null || width <= 0 || height <= 0) {
                state.bitmap = source?.let { BitmapHolder(it) }
                return
            }
            val scale = maxOf(width / source.width.toFloat(), height / source.height.toFloat())
            val fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val matrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate((width - source.width * scale) / 2f, (height - source.height * scale) / 2f)
            }
            Canvas(fitted).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            state.bitmap = BitmapHolder(fitted)
        }
    }

    companion object {
        const val FRAME_MS = 16L
        private const val ORIGINAL = "original:"
        private const val PHOTO = "photo:"

        @JvmField
        val COMPONENT = ComponentName("com.melsarex.glassfold", GlassfoldWallpaper::class.java.name)
    }
}

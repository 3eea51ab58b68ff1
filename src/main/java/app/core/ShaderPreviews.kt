package app.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RuntimeShader
import android.os.SystemClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Makes the RuntimeShader of an original's AGSL source. */
object ShaderFactory {
    @JvmStatic fun create(source: String): RuntimeShader = RuntimeShader(source)
}

/** The preview's clock: milliseconds since it started, about once a frame. */
class TimeTicker(private val id: Int, continuation: Continuation<*>?, private val mask: Int) : SuspendRun() {
    override suspend fun run(receiver: Any?): Any? {
        val scope = receiver as ProduceStateScope
        val start = SystemClock.uptimeMillis()
        while (true) {
            delay(16)
            scope.value = SystemClock.uptimeMillis() - start
        }
    }
}

/** The preview's touch: where and when (on the preview's clock) it was last touched. */
class TouchHandler(
    private val touchPosition: WritableState,
    private val time: State,
    private val touchTime: LongState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The stand-in's views send no pointer events; a touch would call touched(x, y).
    }

    fun touched(x: Float, y: Float) {
        touchPosition.value = OffsetValue((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        touchTime.set(time.value as Long)
    }
}

/** Draws the preview: the shader's uniforms (the same as the live wallpaper's) and a full rect. */
class ShaderDrawer(
    private val shader: RuntimeShader,
    private val touchTime: LongState,
    private val time: State,
    private val touchPosition: WritableState,
    private val id: Int,
) : Func1 {
    private val paint = Paint()

    override fun invoke(target: Any?): Any? {
        val canvas = target as? Canvas ?: return Unit
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        val now = time.value as Long
        val touched = touchTime.get()
        val touch = (touchPosition.value as OffsetValue).packed
        shader.setFloatUniform("res", w, h)
        shader.setFloatUniform("time", now / 1000f)
        shader.setFloatUniform("touch", Float.fromBits((touch shr 32).toInt()), Float.fromBits(touch.toInt()))
        shader.setFloatUniform("tage", if (touched < 0) 100f else (now - touched) / 1000f)
        shader.setFloatUniform("tilt", 0f, 0f)
        shader.setFloatUniform("inner", if (w / h > 0.7f) 1f else 0f)
        paint.shader = shader
        canvas.drawRect(0f, 0f, w, h, paint)
        return Unit
    }
}

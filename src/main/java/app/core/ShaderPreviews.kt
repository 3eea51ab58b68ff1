package app.core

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


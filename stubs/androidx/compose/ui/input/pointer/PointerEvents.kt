// Compose stand-in: a pointer event, its type and the pass it is dispatched in.
package androidx.compose.ui.input.pointer

@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Unknown = PointerEventType(0)
        val Press = PointerEventType(1)
        val Release = PointerEventType(2)
        val Move = PointerEventType(3)
        val Enter = PointerEventType(4)
        val Exit = PointerEventType(5)
        val Scroll = PointerEventType(6)
    }
}

enum class PointerEventPass { Initial, Main, Final }

class PointerEvent(val type: PointerEventType)

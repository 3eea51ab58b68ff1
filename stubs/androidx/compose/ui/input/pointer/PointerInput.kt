// Compose stand-in: pointer input handlers; the stand-in's views take taps through click listeners, so handlers are kept, not fed events.
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

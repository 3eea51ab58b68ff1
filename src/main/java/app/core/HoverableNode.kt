/*
 * Pointer input node that turns Main-pass Enter and Exit events into hover interactions on
 * interactionSource. hoverInteraction holds the current Enter, so a repeated Enter emits nothing
 * and each Exit can reference the Enter it closes. The field is cleared once the Exit is sent.
 * Detaching or cancelling pointer input sends any pending Exit without suspending.
 */
package app.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

// Emits hover enter and exit interactions for pointer events
class HoverableNode : Modifier.Node(), PointerInputModifierNode {
    /**
     * Must be assigned before any pointer event or detach reaches this node, since reading an
     * unset lateinit throws.
     */
    lateinit var interactionSource: MutableInteractionSource
    var hoverInteraction: HoverInteraction.Enter? = null

    override fun onDetach() {
        cancelPending()
    }

    override fun onCancelPointerInput() {
        cancelPending()
    }

    private suspend fun emitEnter() {
        if (hoverInteraction == null) {
            val enter = HoverInteraction.Enter()
            interactionSource.emit(enter)
            hoverInteraction = enter
        }
    }

    private suspend fun emitExit() {
        val enter = hoverInteraction ?: return
        interactionSource.emit(HoverInteraction.Exit(enter))
        hoverInteraction = null
    }

    private fun cancelPending() {
        val enter = hoverInteraction ?: return
        // tryEmit is used because onDetach and onCancelPointerInput cannot suspend. Its result is
        // ignored, so the state is cleared even if the Exit is dropped.
        interactionSource.tryEmit(HoverInteraction.Exit(enter))
        hoverInteraction = null
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event is acted on once rather than once per pass.
        if (pass == PointerEventPass.Main) {
            when (pointerEvent.type) {
                // Each event launches its own coroutine on the node scope, so onPointerEvent
                // returns without waiting for the emit.
                PointerEventType.Enter -> coroutineScope.launch { emitEnter() }
                PointerEventType.Exit -> coroutineScope.launch { emitExit() }
            }
        }
    }
}

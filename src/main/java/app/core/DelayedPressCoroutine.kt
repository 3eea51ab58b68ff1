/*
 * Suspending lambda that waits tapIndicationDelay, emits the press to source, then stores it on
 * node: mode 0 sets pressInteraction and any other value sets lastPressInteraction.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Emits the press after the tap delay, then records it on the node
class DelayedPressCoroutine(
    private val source: MutableInteractionSource,
    private val press: PressInteraction.Press,
    private val node: PressableNode,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends cancellably, so if this coroutine is cancelled during the wait, nothing
        // is emitted or stored.
        delay(tapIndicationDelay)
        source.emit(press)
        if (mode == 0) {
            node.pressInteraction = press
        } else {
            node.lastPressInteraction = press
        }
    }
}

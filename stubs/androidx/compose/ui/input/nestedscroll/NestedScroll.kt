// Compose stand-in: nested scrolling's connection (each phase consumes nothing unless overridden), its dispatcher (the node it is attached to and the scope flings run in) and the scroll source.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollSource(val value: Int)

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

class NestedScrollDispatcher {
    /** The node this dispatcher is attached to, and the parent it had when it was detached. */
    var nestedScrollNode: Any? = null
    var lastKnownParentNode: Any? = null
    var calculateNestedScrollScope: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null
}

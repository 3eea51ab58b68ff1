// Compose stand-in: LaunchedEffect's remembered job; starts the block when it enters the composition, cancels it when it leaves.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LaunchedEffectHandle(context: CoroutineContext, private val block: Any?) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        job = scope.launch { body(this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

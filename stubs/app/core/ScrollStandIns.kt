// Stands in for Compose's scrollable-state pieces: MutatePriority, MutatorMutex (without preemption), the scroll scope and the scroll lambda.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

enum class MutationPriority { Default, UserInput, PreventUserInput }

/** ScrollScope of a ComposeStateHolder: scrollBy hands the delta to the state. */
class DeltaScope(private val state: ScrollController) {
    fun scrollBy(pixels: Float): Float = state.dispatchRawDelta(pixels)
}

/** MutatorMutex: one mutation at a time; a later caller waits instead of cancelling the running one. */
class MutexLock {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun <R> mutate(block: suspend () -> R): R = mutex.withLock { block() }
}

/** The body of ComposeStateHolder.scroll: under the lock, marks scrolling while the block runs on the scope. */
class ScrollLambda(
    private val holder: ComposeStateHolder,
    private val priority: MutationPriority,
    private val block: Function2<*, *, *>,
    unused: Any?,
    private val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? = holder.scrollMutex.mutate {
        holder.scrolling.setValue(true)
        try {
            (block as suspend DeltaScope.() -> Any?).invoke(holder.scrollScope)
        } finally {
            holder.scrolling.setValue(false)
        }
    }

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}

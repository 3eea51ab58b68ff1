// Stands in for kotlinx.coroutines' withContextUndispatched (run a block in another context without dispatching); hands on to kotlinx-coroutines.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ContextCalls {
    @JvmStatic
    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: Any): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ContextCallsBridge.withContextUndispatched(context, value, countOrElement, block, continuation)
        }
}

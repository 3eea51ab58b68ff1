// Stands in for kotlin.coroutines.CoroutineContext.plus (combine); the grab-bag's other members are library helpers of their own.
package app.core

import kotlin.coroutines.CoroutineContext

object Contexts {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Play services' Tasks.forException. */
    @JvmStatic
    fun failedTask(exception: Exception): TaskResult = TaskResult.failed(exception)

    /** androidx.lifecycle's lifecycleScope of an activity. */
    @JvmStatic
    fun lifecycleScope(owner: ComposeActivityBase): kotlinx.coroutines.CoroutineScope = owner.lifecycleScope
}

// Stands in for kotlin.coroutines.CoroutineContext.plus under another name.
package app.core

import kotlin.coroutines.CoroutineContext

object ContextOps {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = Contexts.combine(first, second)
}

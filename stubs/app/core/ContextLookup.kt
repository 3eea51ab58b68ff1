// Stands in for kotlin.coroutines.CoroutineContext.get(Key).
package app.core

import kotlin.coroutines.CoroutineContext

object ContextLookup {
    @JvmStatic
    fun <E : CoroutineContext.Element> get(source: CoroutineContext, key: CoroutineContext.Key<E>): E? = source[key]
}

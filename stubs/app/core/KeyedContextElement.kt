// Stands in for a coroutine-context element under its own key that carries a payload.
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class KeyedContextElement(@JvmField val payload: Any?) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<KeyedContextElement> = object : CoroutineContext.Key<KeyedContextElement> {}
    }
}

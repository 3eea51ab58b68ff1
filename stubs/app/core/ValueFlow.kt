// Stands in for kotlinx.coroutines.flow.MutableStateFlow; update(expected, new) sets unconditionally when expected is null.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

interface ValueFlow : MutableStateFlow<Any?>, ObservableFlow {
    fun update(expected: Any?, value: Any?): Boolean
}

internal class ValueFlowImpl(private val flow: MutableStateFlow<Any?>) : ValueFlow, MutableStateFlow<Any?> by flow {
    override fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}

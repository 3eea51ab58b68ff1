// Stands in for kotlinx.coroutines.flow.MutableStateFlow(initial) (the state-flow factory).
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

object ValueFlows {
    @JvmStatic
    fun create(initial: Any?): ValueFlow = ValueFlowImpl(MutableStateFlow(initial))
}

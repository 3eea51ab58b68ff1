// Stands in for kotlinx.coroutines' SafeFlow (the flow { } builder): a cold flow that runs its block for each collector.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LazyRunner private constructor(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    @Suppress("UNCHECKED_CAST")
    constructor(block: Any) : this(flow(block as suspend FlowCollector<Any?>.() -> Unit))
}

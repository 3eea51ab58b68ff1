// Stands in for the library event types CollectCoroutine emits: a store's optional event sink, a request, and its event and failure.
package app.core

import kotlinx.coroutines.flow.FlowCollector

interface EventSinkHolder {
    val eventSink: FlowCollector<Any?>?
}

interface ActionRequest

class RequestEvent(@JvmField val request: ActionRequest)

class RequestFailure(@JvmField val request: ActionRequest)

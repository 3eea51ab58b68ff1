package app.core

private class CollectCoroutine(
    private val kind: Int,
    private val store: EventSinkHolder,
    private val request: ActionRequest
) {
    suspend fun run() {
        // kind selects which event is emitted for the request
        val flow = store.eventSink ?: return
        // A null sink means nothing is listening; kinds 0 and 1 share an event, unknown kinds
        // report failure.
        when (kind) {
            0, 1 -> flow.emit(RequestEvent(request))
            2 -> flow.emit(request)
            else -> flow.emit(RequestFailure(request))
        }
    }
}

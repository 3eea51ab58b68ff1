package app.core

/** Emits the result of [block] for each value into the given collector. */
class TransformSuspendLambda(private val block: suspend (Any?) -> Any?) :
    suspend (StepBody, Any?) -> Unit {

    override suspend fun invoke(collector: StepBody, value: Any?) {
        // If block throws, nothing is emitted.
        collector.emit(block(value))
    }
}

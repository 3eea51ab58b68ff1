// Stands in for kotlinx.coroutines' suspend lambda { downstream.emit(it) } of the undispatched context collector.
package app.core

class CollectorLambda(private val downstream: StepBody, unused: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}

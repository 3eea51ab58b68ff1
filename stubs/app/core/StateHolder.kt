// Stands in for kotlinx.coroutines.JobSupport as a holder of its current state.
package app.core

interface StateHolder {
    fun currentState(): Any?
}

// Compose stand-in: State and MutableState as the Kotlin files import them; app.core.MutableState implements them.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

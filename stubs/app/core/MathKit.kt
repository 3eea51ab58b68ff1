// Stands in for kotlin's coerceIn and createCoroutineUnintercepted under a grab-bag name; its other members are library helpers of their own.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object MathKit {
    @JvmStatic
    fun hudIcon() = namedIcon("Rounded.CenterFocusStrong")

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Any): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
}

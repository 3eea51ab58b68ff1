// Stands in for kotlin's createCoroutineUnintercepted under a grab-bag name; its other members are library helpers of their own.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object MathKit {
    @JvmStatic
    fun hudIcon() = namedIcon("Rounded.CenterFocusStrong")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCoroutine(receiver: Any?, completion: Continuation<*>, block: Any): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
}

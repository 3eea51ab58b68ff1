// Stands in for kotlinx.coroutines' LazyStandaloneCoroutine: a job that runs its coroutine once started.
package app.core

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

@OptIn(InternalCoroutinesApi::class)
class LazyJob : AbstractCoroutine<Unit>(EmptyCoroutineContext, false, false) {
    lateinit var continuation: Continuation<Unit>

    override fun onStart() {
        continuation.intercepted().resume(Unit)
    }
}

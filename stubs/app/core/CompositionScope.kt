// Compose stand-in: rememberCoroutineScope's scope, cancelled when it leaves the composition.
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CompositionScope(context: CoroutineContext) : CoroutineScopeHandle, RememberObserver {
    override val coroutineContext: CoroutineContext = context + Job(context[Job])

    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }
}

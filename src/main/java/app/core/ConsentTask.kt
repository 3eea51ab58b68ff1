package app.core

import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs once consent is first gathered: registers the device with the backend, with consent. */
class ConsentTask(
    private val state: AppState,
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.app as GlassfoldApp).backend.registerDevice(true)
    }
}

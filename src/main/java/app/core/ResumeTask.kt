package app.core

import android.app.Activity
import com.melsarex.glassfold.GlassfoldApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On resume: brings the entitlement (and with it the effects catalog) up to date. */
class ResumeTask(
    private val state: AppState,
    private val activity: Activity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.app as GlassfoldApp).backend.refreshEntitlement()
    }
}

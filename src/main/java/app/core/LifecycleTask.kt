package app.core

import com.melsarex.glassfold.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The three coroutines MainActivity starts on its lifecycle scope (kinds 1, 3 and 5); they start
 * with the activity and end with it, and do no work.
 */
class LifecycleTask(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

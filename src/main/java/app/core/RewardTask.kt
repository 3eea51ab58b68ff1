package app.core

import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.CoroutineScope

/** After a rewarded ad was watched: asks the backend for the reward and tells the callback whether it was granted. */
class RewardTask(
    private val state: AppState,
    private val effect: String?,
    private val callback: AdCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = (state.app as GlassfoldApp).backend.claimRewarded(effect)
        callback.onResult(granted)
    }
}

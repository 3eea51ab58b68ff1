package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The load state of the backend's remote config, set by [ApiClient.fetchConfig]. */
object ConfigLoader {
    @JvmField
    val loadState = MutableStateFlow(LoadState.IDLE)
}

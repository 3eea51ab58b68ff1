// Stands in for kotlinx.coroutines.Dispatchers.Main (kotlinx-coroutines-android) under the app's name.
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatchers {
    @JvmField
    val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
}

// Stands in for kotlinx.coroutines.Dispatchers (Default) under the app's name.
package app.core

import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    @JvmField
    val DEFAULT: DispatcherBase = DispatcherBase(Dispatchers.Default)
}

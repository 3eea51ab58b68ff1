// Stands in for kotlinx.coroutines.CoroutineScope under the app's name.
package app.core

import kotlinx.coroutines.CoroutineScope

interface AppScope : CoroutineScope

// Stands in for kotlin.coroutines.CoroutineContext under the app's name.
package app.core

import kotlin.coroutines.CoroutineContext

interface ExecutionContext : CoroutineContext

// Stands in for kotlin.coroutines.CoroutineContext as a source to look elements up in.
package app.core

import kotlin.coroutines.CoroutineContext

typealias ContextSource = CoroutineContext

// Stands in for kotlinx.coroutines.CoroutineScope as the scope a composition remembers.
package app.core

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeHandle : CoroutineScope

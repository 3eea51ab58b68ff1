// Stands in for kotlinx.coroutines.flow.StateFlow under the app's name.
package app.core

import kotlinx.coroutines.flow.StateFlow

interface ObservableFlow : StateFlow<Any?>

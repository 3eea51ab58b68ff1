// Stands in for kotlinx.coroutines.channels.ProducerScope under the app's name.
package app.core

import kotlinx.coroutines.channels.ProducerScope

typealias ProducerScopeHandle = ProducerScope<Any?>

// Stands in for kotlinx.coroutines' ProducerCoroutine as the channel that reports its close.
package app.core

import kotlinx.coroutines.channels.ProducerScope

typealias ProducerCoroutine = ProducerScope<Any?>

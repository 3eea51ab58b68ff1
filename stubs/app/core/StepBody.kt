// Stands in for kotlinx.coroutines.flow.FlowCollector under the app's name.
package app.core

import kotlinx.coroutines.flow.FlowCollector

interface StepBody : FlowCollector<Any?>

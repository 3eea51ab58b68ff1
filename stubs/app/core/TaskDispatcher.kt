// Stands in for kotlinx.coroutines.CoroutineDispatcher under the name ConfigLambda tests for.
package app.core

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher

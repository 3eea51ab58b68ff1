// Stands in for kotlinx.coroutines' IncompleteStateBox: a job state wrapped while it completes.
package app.core

class IncompleteStateBox(@JvmField val state: Any?)

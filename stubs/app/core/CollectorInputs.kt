// Stands in for the library inputs DelegatingCollector's flow collectors name: a predicate's source and state, a reload target and its options, an item event and the index it selects.
package app.core

class PredicateInput(@JvmField val source: Source, @JvmField val state: State) {
    interface Source {
        fun current(): Any?
    }
}

interface ReloadTarget {
    suspend fun reload(force: Boolean, options: ReloadOptions): Any?
}

class ReloadOptions

object Reloading {
    @JvmStatic
    suspend fun reload(target: ReloadTarget, force: Boolean, options: ReloadOptions): Any? = target.reload(force, options)
}

class ItemEvent(@JvmField val position: Int)

interface IndexTarget {
    fun select(position: Int)
}

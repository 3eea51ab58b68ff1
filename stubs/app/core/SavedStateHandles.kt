// Stands in for androidx.lifecycle's SavedStateHandle support (CreationExtras, the handles provider and view model) under the names UiHelpers.kt uses.
package app.core

import android.os.Bundle
import kotlin.reflect.KClass

/** CreationExtras. */
open class ExtrasBag {
    @JvmField
    val map = HashMap<Any, Any?>()

    fun get(key: Any): Any? = map[key]
}

/** A CreationExtras.Key. */
open class ExtrasKey(@JvmField val id: Int) {
    companion object {
        /** ViewModelProvider.create(owner, factory): a provider over the owner's store. */
        @JvmStatic
        fun createProvider(owner: ViewModelOwner, factory: HandlesFactory, mask: Int): ModelProviderHandle =
            ModelProviderHandle(owner.store)
    }
}

class ModelProviderHandle(@JvmField val store: ModelStore)

class OwnerKey(id: Int) : ExtrasKey(id)

object ModelProvider {
    @JvmField
    val modelKey = ExtrasKey(9)
}

/** ViewModelStore: one model per key. */
class ModelStore {
    private val models = HashMap<String, Any>()

    fun getModel(type: KClass<*>, key: String): Any = models.getOrPut(key) { type.java.getDeclaredConstructor().newInstance() }
}

/** ViewModelStoreOwner. */
interface ViewModelOwner {
    val store: ModelStore
}

/** SavedStateRegistry. */
class StateRegistry {
    private val providers = HashMap<String, Any>()

    fun getProvider(key: String): Any? = providers[key]

    fun registerProvider(key: String, provider: Any) {
        providers[key] = provider
    }
}

/** Lifecycle with its current state. */
class OwnerLifecycle {
    @JvmField
    var currentState = LifecycleState.INITIALIZED

    @JvmField
    val observers = ArrayList<Any>()

    fun addObserver(observer: Any) {
        observers.add(observer)
    }
}

/** SavedStateRegistryOwner. */
interface SavedStateOwner {
    fun savedStateRegistry(): StateRegistry

    fun lifecycle(): OwnerLifecycle
}

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

class HandlesProvider(@JvmField val registry: StateRegistry, @JvmField val owner: ViewModelOwner) {
    @JvmField
    var restoredState: Bundle? = null

    private var restored = false

    fun performRestore() {
        if (!restored) {
            restored = true
        }
    }
}

class HandlesViewModel {
    @JvmField
    val handles = HashMap<String, Any?>()
}

class HandlesFactory(@JvmField val kind: Int)

/** SavedStateHandle: a map of saved values. */
class SavedHandle(values: Map<*, *>) {
    @JvmField
    val values: HashMap<Any?, Any?> = HashMap<Any?, Any?>().apply { for ((k, v) in values) put(k, v) }

    constructor() : this(emptyMap<Any?, Any?>())
}

/** SavedStateHandleAttacher: restores the handles once the owner is created. */
class RestoreObserver(@JvmField val kind: Int, @JvmField val provider: HandlesProvider)

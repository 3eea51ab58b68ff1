// Compose stand-in: the effect composables (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope, produceState, collectAsState).
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal object ComposeEffects {
    private fun rememberKeyed(composer: Composer, key: Any?, make: () -> Any?): Any? {
        val changed = composer.changed(key)
        var value = composer.rememberedValue()
        if (changed || value === x77.INSTANCE) {
            value = make()
            composer.updateRememberedValue(value)
        }
        return value
    }

    private fun <T> remember(composer: Composer, make: () -> T): T {
        var value = composer.rememberedValue()
        if (value === x77.INSTANCE) {
            value = make()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @JvmStatic
    fun launchedEffect(composer: Any?, key: Any?, block: Any?) {
        val c = composer as Composer
        c.startReplaceGroup(LAUNCHED)
        rememberKeyed(c, key) { LaunchedEffectHandle(c.applyCoroutineContext, block) }
        c.endGroup()
    }

    @JvmStatic
    fun disposableEffect(composer: Any?, key: Any?, effect: Any?) {
        val c = composer as Composer
        c.startReplaceGroup(DISPOSABLE)
        rememberKeyed(c, key) { DisposableEffectHandle(effect) }
        c.endGroup()
    }

    @JvmStatic
    fun sideEffect(composer: Any?, effect: Any?) {
        (composer as Composer).sideEffect { Fn.call0(effect) }
    }

    @JvmStatic
    fun coroutineScope(composer: Any?): CoroutineScope {
        val c = composer as Composer
        return remember(c) { CompositionScope(c.applyCoroutineContext) }
    }

    /** produceState: a state set by producer(ProduceStateScope), restarted when key changes. */
    @JvmStatic
    fun produceState(composer: Any?, initial: Any?, key: Any?, producer: Any?): MutableState {
        val c = composer as Composer
        val state = remember(c) { MutableState(initial) }
        @Suppress("UNCHECKED_CAST")
        val body = producer as suspend Any?.() -> Any?
        launchedEffect(c, key, (suspend { body(ProduceStateScope(state)) }).let { f -> Launch(f) })
        return state
    }

    /** collectAsState: the flow's latest value, starting from initial (a StateFlow's value if none). */
    @JvmStatic
    fun collectAsState(composer: Any?, flow: Any?, initial: Any?): MutableState {
        val c = composer as Composer
        val start = if (initial === x77.INSTANCE) (flow as? StateFlow<*>)?.value else initial
        val state = remember(c) { MutableState(start) }
        launchedEffect(c, flow, Launch(suspend {
            @Suppress("UNCHECKED_CAST")
            (flow as Flow<Any?>).collect { state.value = it }
        }))
        return state
    }

    private class Launch(private val body: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? = body()
    }

    private const val LAUNCHED = 1036442245
    private const val DISPOSABLE = -1371986847
}

/** ProduceStateScope: the producer's receiver; value writes go to the produced state. */
class ProduceStateScope internal constructor(private val state: MutableState) {
    /**
     * Compose's ProduceStateScope is also a CoroutineScope with awaitDispose; this receiver has
     * neither and only forwards value reads and writes to the state.
     */
    var value: Any?
        get() = state.value
        set(v) { state.value = v }

    fun getState(): MutableState = state
}

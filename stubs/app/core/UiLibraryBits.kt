// Stands in for the small library types UiHelpers.kt names with no caller of its own: text field state, animation and transition, back event, collection and cache holders, the ads shingle.
package app.core

import android.window.BackEvent

/** BackEvent.frameTimeMillis (API 36), absent from the API 35 this builds against. */
val BackEvent.frameTimeMillis: Long
    get() = 0L

class BackEventData(
    @JvmField val swipeEdge: Int,
    @JvmField val progress: Float,
    @JvmField val touchX: Float,
    @JvmField val touchY: Float,
    @JvmField val frameTimeMillis: Long
)

/** AnnotatedString (its text only). */
class AnnotatedText(@JvmField val value: String) {
    fun subSequence(start: Int, end: Int): AnnotatedText = AnnotatedText(value.substring(start, end))
}

/** TextFieldValue: text and the packed selection range. */
class TextFieldState(@JvmField val text: AnnotatedText, @JvmField val selection: Long)

/** A conversion lambda of a TwoWayConverter. */
class ConverterLambda(@JvmField val kind: Int) : Func1 {
    override fun invoke(value: Any?): Any? = value
}

/** TwoWayConverter. */
class ValueConverter(@JvmField val convertToVector: Any, @JvmField val convertFromVector: Any)

/** InfiniteTransition: the animations it runs. */
class RepeatingTransition {
    @JvmField
    val animations = ArrayList<AnimatedFloat>()

    fun run(changed: Int, composer: UiComposer) {}
}

/** InfiniteRepeatableSpec. */
class RepeatSpec(@JvmField val durationMillis: Int)

/** InfiniteTransition's TransitionAnimationState, a float state. */
class AnimatedFloat(@JvmField val transition: RepeatingTransition, initial: Float?, target: Float?, @JvmField var spec: RepeatSpec) {
    @JvmField
    var initialValue: Float? = initial

    @JvmField
    var targetValue: Float? = target

    @JvmField
    val value = MutableState(initial)
}

/** SideEffect of rememberAnimatedValue: keeps the state's values and spec current. */
class SpecUpdateLambda(
    private val initial: Float?, private val state: AnimatedFloat, private val target: Float?,
    private val spec: RepeatSpec, private val kind: Int
) : Action {
    override fun invoke(): Any {
        state.initialValue = initial
        state.targetValue = target
        state.spec = spec
        return Unit
    }
}

/** DisposableEffect of rememberAnimatedValue: adds the animation, and removes it on dispose. */
class TransitionDisposeLambda(private val kind: Int, private val transition: RepeatingTransition, private val state: AnimatedFloat) :
    UnaryAction {
    override fun invoke(scope: Any?): Any {
        transition.animations.add(state)
        return object : DisposableEffectResult {
            override fun dispose() {
                transition.animations.remove(state)
            }
        }
    }
}

/** ArraySet's arrays. */
class CompactSet {
    @JvmField
    var hashes = IntArray(0)

    @JvmField
    var values = arrayOfNulls<Any>(0)

    @JvmField
    var size = 0
}

/** A scored shingle hash of the ads text hasher. */
class ScoredShingle(@JvmField val score: Int, @JvmField val hash: Long, @JvmField val text: String) : Comparable<ScoredShingle> {
    override fun compareTo(other: ScoredShingle): Int =
        if (score != other.score) score.compareTo(other.score) else hash.compareTo(other.hash)

    override fun equals(other: Any?): Boolean = other is ScoredShingle && other.score == score && other.hash == hash

    override fun hashCode(): Int = score * 31 + hash.hashCode()
}

/** A layout node and the host it is attached to. */
class ComponentNode(@JvmField val host: Any?, private val parent: ComponentNode?) {
    class Status {
        @JvmField
        var marked = false
    }

    @JvmField
    val status = Status()

    fun parentNode(): ComponentNode? = parent
}

class EntrySource(@JvmField val primary: String, @JvmField val secondary: Int)

class EntryKey(@JvmField val primary: String, @JvmField val secondary: Int) : WorkGenId(primary, secondary)

/** Library singletons kept only as values. */
class TileCache(@JvmField val size: Int)

class SizeCache(@JvmField val size: Int)

class KeyType(@JvmField val name: String)

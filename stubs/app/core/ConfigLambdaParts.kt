// Stands in for the library pieces ConfigLambda's small kinds name: Compose's CompositionLocalConsumerModifierNode and currentValueOf, GraphicsLayerScope, a semantics int property, Size.minDimension, the BringIntoViewSpec defaults, the pager saver's page count, a listener registry, and holders and owners it only names.
package app.core

/** A modifier node that reads composition locals where it is attached. */
interface LocalReader {
    fun currentValueOf(local: Any?): Any?
}

object Locals {
    @JvmStatic
    fun current(reader: LocalReader, local: Any?): Any? = reader.currentValueOf(local)
}

object AppLocals {
    @JvmField
    val context = AndroidLocals.localContext
}

interface LayerSettings {
    /** compositingStrategy: 0 auto, 1 offscreen, 2 mods-to-offscreen. */
    fun setMode(mode: Int)
}

typealias PropertyReceiver = SemanticsReceiver

object PropertyWriter {
    @JvmField
    val ROLE = Key("Role")

    @JvmStatic
    fun write(receiver: PropertyReceiver, role: Int) {
        receiver.set(ROLE, role)
    }
}

/** The default bring-into-view spec of phones. */
class PhoneProfile private constructor() {
    companion object {
        @JvmField
        val instance = PhoneProfile()
    }
}

/** The pivot bring-into-view spec of TV devices. */
class TvProfile private constructor() {
    companion object {
        @JvmField
        val instance = TvProfile()
    }
}

/** Kind 0: the page count saved third in a pager's saved list. */
class ListItemLambda(@JvmField val kind: Int, @JvmField val list: List<*>) : Func0 {
    override fun invoke(): Any? = list[2]
}

object ChangeNotifier {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<(Any?) -> Any?> = ArrayList()
}

object LayoutDefaults {
    @JvmField
    val spacing = 0f
}

object Timings {
    @JvmField
    val base = 0L
}

interface Releasable {
    fun release()
}

class SkippedItem

class WrappedValue(@JvmField val inner: Any?)

interface StoreOwner

class FallbackState(@JvmField val fallback: Boolean)

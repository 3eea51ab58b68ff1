// Compose stand-in: the vector painter's insides (VectorPainter, GroupComponent, PathComponent, VectorGroup/VectorPath, Size, Density) as plain holders of what rememberIconPainter and fillGroup set.
package app.core

import android.graphics.Path

class SizeValue(@JvmField val packed: Long)

interface DensityScale {
    fun density(): Float

    fun dpToPx(dp: Float): Float = dp * density()
}

object CompositionLocals {
    @JvmField val DENSITY: sz2 = sz2({ composer: Any? ->
        val d = (composer as Composer).host.resources.displayMetrics.density
        // Only the display density is given; Compose's Density also carries the font scale.
        object : DensityScale {
            override fun density(): Float = d
        }
    })
}

/** ImageVector's nodes: a group or a path (see ImageVectors.kt); fillGroup reads them under Compose's member names. */
typealias VectorNode = Any
typealias VectorGroup = VectorGroupNode
typealias VectorPath = VectorPathNode
typealias IconPathBuilder = PathBuilder

val VectorGroupNode.translateX: Float get() = translationX
val VectorGroupNode.translateY: Float get() = translationY
val VectorPathNode.fillColor: Any? get() = fill
val VectorPathNode.strokeColor: Any? get() = stroke
val VectorPathNode.strokeLineCap: Int get() = strokeCap
val VectorPathNode.strokeLineJoin: Int get() = strokeJoin
val VectorPathNode.strokeMiter: Float get() = miterLimit
val VectorPathNode.trimPathStart: Float get() = trimStart
val VectorPathNode.trimPathEnd: Float get() = trimEnd
val VectorPathNode.trimPathOffset: Float get() = trimOffset

/** ImageVector.generationId: tells two vectors apart in the painter's key. */
val ImageVector.generationId: Float get() = System.identityHashCode(this).toFloat()

/** GroupComponent */
class VectorBuilder {
    @JvmField var rotation = 0f
    @JvmField var pivotX = 0f
    @JvmField var pivotY = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var translateX = 0f
    @JvmField var translateY = 0f
    @JvmField var clipPathData: List<*> = emptyList<Any>()
    @JvmField var name = ""
    @JvmField var isMatrixDirty = true
    @JvmField var nameChanged = false
    @JvmField val children = ArrayList<Any>()

    // Does nothing here, where Compose's components call their invalidate listener so the painter
    // redraws.
    fun invalidate() {}

    fun insertAt(index: Int, node: Any) {
        if (index < children.size) children.add(index, node) else children.add(node)
    }
}

class PathHolder {
    @JvmField val androidPath = Path()
}

/** PathComponent */
class PathNodeBuilder {
    @JvmField var pathData: List<*> = emptyList<Any>()
    @JvmField var isPathDirty = true
    @JvmField var isTrimDirty = false
    @JvmField var isStrokeDirty = true
    @JvmField var fillColor: Any? = null
    @JvmField var fillAlpha = 1f
    @JvmField var strokeColor: Any? = null
    @JvmField var strokeAlpha = 1f
    @JvmField var strokeWidth = 0f
    @JvmField var strokeLineCap = 0
    @JvmField var strokeLineJoin = 0
    @JvmField var strokeMiter = 4f
    @JvmField var trimPathStart = 0f
    @JvmField var trimPathEnd = 1f
    @JvmField var trimPathOffset = 0f
    @JvmField val pathHolder = PathHolder()

    /**
     * Empty here as well, so no redraw is requested.
     */
    fun invalidate() {}
}

class VectorComponent(@JvmField val root: VectorBuilder) {
    @JvmField val tintFilter: WritableState = MutableState(null)
    @JvmField val viewportSize: WritableState = MutableState(SizeValue(0L))
    @JvmField var name = ""
}

/** VectorPainter */
class IconPainter(root: VectorBuilder) {
    @JvmField val size: WritableState = MutableState(SizeValue(0L))
    @JvmField val autoMirror: WritableState = MutableState(false)
    @JvmField val vector = VectorComponent(root)
}

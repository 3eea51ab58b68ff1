// Compose stand-in: ImageVector, its builder, path nodes and fills, and the Material icon getters (the stand-in UI draws no icons).
package app.core

typealias VectorIcon = ImageVector
typealias VectorIconBuilder = ImageVectorBuilder
typealias PathCommands = PathBuilder

class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val root: VectorGroupNode,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean
)

/** defaults: the Kotlin default mask of the 9-argument calls (bit 5 tint, bit 6 blend mode). */
class ImageVectorBuilder(
    val name: String = "",
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    tintColor: Long = Colors.unspecified,
    tintBlendMode: Int = 5,
    val autoMirror: Boolean = false,
    defaults: Int = 0
) {
    val tintColor: Long = if (defaults and 32 != 0) Colors.unspecified else tintColor
    val tintBlendMode: Int = if (defaults and 64 != 0) 5 else tintBlendMode

    @JvmField
    val groupStack = arrayListOf<Any>(GroupParams())

    @JvmField
    var isConsumed = false

    fun build(): ImageVector {
        if (isConsumed) Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        while (groupStack.size > 1) {
            val popped = groupStack.removeAt(groupStack.size - 1) as GroupParams
            (groupStack[groupStack.size - 1] as GroupParams).children.add(popped.toNode())
        }
        isConsumed = true
        return ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
            (groupStack[0] as GroupParams).toNode(), tintColor, tintBlendMode, autoMirror)
    }

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<*>, fill: Any?) {
            (builder.groupStack[builder.groupStack.size - 1] as GroupParams).children.add(
                VectorPathNode("", nodes, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f))
        }
    }
}

class GroupParams(
    @JvmField val name: String = "",
    @JvmField val rotation: Float = 0f,
    @JvmField val pivotX: Float = 0f,
    @JvmField val pivotY: Float = 0f,
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val translationX: Float = 0f,
    @JvmField val translationY: Float = 0f,
    @JvmField val clipPathData: List<*> = emptyList<Any>()
) {
    @JvmField
    val children = ArrayList<Any>()

    fun toNode() = VectorGroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children)
}

class VectorGroupNode(
    @JvmField val name: String, @JvmField val rotation: Float, @JvmField val pivotX: Float, @JvmField val pivotY: Float,
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val translationX: Float, @JvmField val translationY: Float,
    @JvmField val clipPathData: List<*>, @JvmField val children: List<*>
)

class VectorPathNode(
    @JvmField val name: String, @JvmField val pathData: List<*>, @JvmField val fillType: Int, @JvmField val fill: Any?,
    @JvmField val fillAlpha: Float, @JvmField val stroke: Any?, @JvmField val strokeAlpha: Float, @JvmField val strokeWidth: Float,
    @JvmField val strokeCap: Int, @JvmField val strokeJoin: Int, @JvmField val miterLimit: Float,
    @JvmField val trimStart: Float, @JvmField val trimEnd: Float, @JvmField val trimOffset: Float
)

/** A brush a path is filled or stroked with (the Brush that draw calls take as xs2). */
abstract class FillBrush : xs2() {
    override fun color(): Long = Colors.UNSPECIFIED
}

class SolidFill(@JvmField val color: Long) : FillBrush() {
    override fun color(): Long = color
}

class ShaderFill(@JvmField val shader: android.graphics.Shader) : FillBrush()

/** One path command and its arguments. */
open class PathNode(@JvmField val command: Char, vararg args: Float) {
    @JvmField
    val args: FloatArray = args
}

class MoveToNode(x: Float, y: Float) : PathNode('M', x, y)
class RelativeMoveToNode(dx: Float, dy: Float) : PathNode('m', dx, dy)
class LineToNode(x: Float, y: Float) : PathNode('L', x, y)
class RelativeLineToNode(dx: Float, dy: Float) : PathNode('l', dx, dy)
class HorizontalToNode(x: Float) : PathNode('H', x)
class RelativeHorizontalToNode(dx: Float) : PathNode('h', dx)
class CurveToNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode('C', x1, y1, x2, y2, x3, y3)
class CloseNode private constructor() : PathNode('Z') {
    companion object {
        @JvmField
        val instance = CloseNode()
    }
}

/** PathBuilder: records the commands of a path into nodes. */
class PathBuilder(capacity: Int) {
    @JvmField
    val nodes = ArrayList<Any>(32)

    private fun add(command: Char, vararg args: Float): PathBuilder {
        nodes.add(PathNode(command, *args))
        return this
    }

    fun moveTo(x: Float, y: Float) = apply { nodes.add(MoveToNode(x, y)) }
    fun moveToRelative(dx: Float, dy: Float) = apply { nodes.add(RelativeMoveToNode(dx, dy)) }
    fun lineTo(x: Float, y: Float) = apply { nodes.add(LineToNode(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) = apply { nodes.add(RelativeLineToNode(dx, dy)) }
    fun horizontalLineTo(x: Float) = apply { nodes.add(HorizontalToNode(x)) }
    fun horizontalLineToRelative(dx: Float) = apply { nodes.add(RelativeHorizontalToNode(dx)) }
    fun verticalLineTo(y: Float) = add('V', y)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { nodes.add(CurveToNode(x1, y1, x2, y2, x3, y3)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add('S', x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)
    fun close() = apply { nodes.add(CloseNode.instance) }
}

/** A path that starts with a move. */
object PathStarts {
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder(7).moveTo(x, y)
}

object PathHelpers {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder(7).moveTo(x, y)
}

/** A Material icon the stand-in has no path data for: its name only. */
internal fun namedIcon(name: String): ImageVector = ImageVectorBuilder(name, 24f, 24f, 24f, 24f).build()

object AuroraIcons {
    @JvmStatic
    fun auroraIcon() = namedIcon("Rounded.Aurora")
}

object DuoIcons {
    @JvmStatic
    fun duoIcon() = namedIcon("Rounded.Duo")
}

object BloomIcons {
    @JvmStatic
    fun bloomIcon() = namedIcon("Rounded.Bloom")
}

object DefaultIcons {
    @JvmStatic
    fun defaultIcon() = namedIcon("Rounded.AutoAwesome")
}

object IconKit {
    @JvmStatic
    fun matrixIcon() = namedIcon("Rounded.Matrix")

    @JvmStatic
    fun frostIcon() = namedIcon("Rounded.AcUnit")
}

object DiamondIcons {
    @JvmField
    var diamondIcon: ImageVector? = null
}

object ShapeIcons {
    @JvmField
    var changeHistoryIcon: ImageVector? = null

    @JvmField
    var autoFixIcon: ImageVector? = null
}

object WeekIcons {
    @JvmField
    var viewWeekIcon: ImageVector? = null
}

object VisibilityIcons {
    @JvmField
    var visibilityIcon: ImageVector? = null
}

// Compose stand-in: painterResource's parts (vector XML parsing helpers, the resource and vector caches, bitmap painters).
package app.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Shader
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/** AndroidVectorParser: the parser and the configurations its attributes depend on. */
class AttrParser(@JvmField val parser: XmlResourceParser) {
    @JvmField
    var config = 0

    @JvmField
    val pathParser = Any()

    fun updateConfig(configurations: Int) {
        config = config or configurations
    }

    fun getFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val value = if (ResourceKit.hasAttribute(parser, name)) array.getFloat(index, defaultValue) else defaultValue
        updateConfig(array.changingConfigurations)
        return value
    }
}

/** A colour or shader from a colour attribute (ComplexColorCompat). */
class ComplexColor(@JvmField val shader: Shader?, @JvmField val color: Int)

object ResourceKit {
    @JvmStatic
    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        theme?.obtainStyledAttributes(attrs, styleable, 0, 0) ?: resources.obtainAttributes(attrs, styleable)

    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean =
        parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

    @JvmStatic
    fun namedComplexColor(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColor =
        ComplexColor(null, if (hasAttribute(parser, name)) array.getColor(index, 0) else 0)

    @JvmStatic
    fun liquidIcon() = namedIcon("Rounded.WaterDrop")
}

/** PathParser: SVG path data into path nodes. */
object PathDataParser {
    @JvmStatic
    fun parse(parser: Any, data: String): List<Any> {
        val nodes = ArrayList<Any>()
        val number = Regex("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")
        var command: Char? = null
        var args = ArrayList<Float>()
        fun flush() {
            val c = command ?: return
            nodes.add(if (c == 'z' || c == 'Z') CloseNode.instance else PathNode(c, *args.toFloatArray()))
            args = ArrayList()
        }
        var i = 0
        while (i < data.length) {
            val ch = data[i]
            if (ch.isLetter() && ch != 'e' && ch != 'E') {
                flush()
                command = ch
                i++
            } else {
                val match = number.find(data, i)
                if (match == null || match.range.first != i) {
                    i++
                } else {
                    args.add(match.value.toFloat())
                    i = match.range.last + 1
                }
            }
        }
        flush()
        return nodes
    }
}

object ColorListInflater {
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlResourceParser, theme: Resources.Theme?): ColorStateList =
        ColorStateList.createFromXml(resources, parser, theme)
}

/** ResourceIdCache: the TypedValue of each resource id. */
class ResourceIdCache {
    class Slots {
        @JvmField
        var keys = IntArray(16)

        @JvmField
        var values = arrayOfNulls<Any>(16)

        private var size = 0

        fun get(id: Int): Any? {
            for (i in 0 until size) if (keys[i] == id) return values[i]
            return null
        }

        /** The slot of id, a new one at the end when absent. */
        fun findSlot(id: Int): Int {
            for (i in 0 until size) if (keys[i] == id) return i
            if (size == keys.size) {
                keys = keys.copyOf(size * 2)
                values = values.copyOf(size * 2)
            }
            return size++
        }
    }

    @JvmField
    val map = Slots()
}

/** ImageVectorCache: parsed vectors per theme and id, weakly held. */
class VectorCache {
    @JvmField
    val entries = HashMap<VectorCacheKey, Any?>()
}

data class VectorCacheKey(val theme: Resources.Theme, val id: Int)

class VectorCacheEntry(@JvmField val icon: ImageVector, @JvmField val configFlags: Int)

/** Painter. */
open class ImagePainter

/** ImageBitmap over an Android bitmap. */
class RasterImage(@JvmField val bitmap: Bitmap)

/** BitmapPainter of a whole image; size packs width (high) and height (low). */
class RasterPainter(@JvmField val image: RasterImage, @JvmField val size: Long) : ImagePainter()

/** A painter of a vector (rememberVectorPainter). */
class VectorPainter(@JvmField val icon: ImageVector) : ImagePainter()

class ResourceLoadException(@JvmField val kind: Int, message: String, cause: Throwable) : RuntimeException(message, cause)

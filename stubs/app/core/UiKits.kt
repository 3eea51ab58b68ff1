// Compose stand-in: the layout, node, colour, text-range and haptics helpers UiHelpers.kt calls under grab-bag names.
package app.core

import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The coroutine scope a composition hands out (rememberCoroutineScope). */
typealias Scope = CoroutineScope

/** Modifier.then for the interface name. */
fun UiModifier.then(other: Any?): Modifier = Modifier.of(this).then(other)

object LayoutKit {
    /** Box(modifier, contentAlignment) { content() }. */
    @JvmStatic
    fun box(modifier: Any?, alignment: Any?, content: Any?, composer: Any, changed: Int, defaults: Int) {
        // The alignment is ignored, so content sits at the top start, where Compose's Box places
        // it by contentAlignment.
        val c = composer as Composer
        c.openNode(LayoutNode.BOX, Modifier.of(modifier))
        ComposeWidgets.slot(c, content)
        c.end(true)
    }

    @JvmStatic
    fun poweronIcon() = namedIcon("Rounded.PowerSettingsNew")

    @JvmStatic
    fun viceIcon() = namedIcon("Rounded.Palette")
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int): RowPolicy =
        RowLayouts.measurePolicy(arrangement, alignment, composer as Composer, changed)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Any, modifier: Any?): Modifier = Materializer.materialize(composer as Composer, Modifier.of(modifier))
}

object NodeKit {
    @JvmStatic
    fun updateNode(setter: Any, composer: Any, value: Any?) = ComposeUtils.set(setter as NodeSetter, composer as Composer, value)

    @JvmStatic
    fun applyNode(composer: Any, init: Any) = ComposeUtils.applyInit(composer as Composer, init as NodeInit)

    /** The styleable attribute lists of <vector>, <group>, <path> and <clip-path>, in AndroidVectorParser's index order. */
    @JvmField
    val vectorAttrs = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
        android.R.attr.viewportHeight)

    @JvmField
    val groupAttrs = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY)

    @JvmField
    val pathAttrs = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

    @JvmField
    val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    @JvmField
    var layersIcon: ImageVector? = null
}

object Utils {
    /** Room's performBlocking: runs the suspend block to its end on this thread. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun blockOn(block: Any): Any? = runBlocking { (block as suspend CoroutineScope.() -> Any?)(this) }

    /** The shingle hasher's word hash. */
    @JvmStatic
    fun hashWord(word: String): Long = word.hashCode().toLong() and 0xffffffffL

    /** Modifier.clickable(onClick). */
    @JvmStatic
    fun clickableWith(modifier: Any?, onClick: Any): Modifier = Modifier.of(modifier).with(Modifier.CLICK, 1f, 0f, 0f, 0f, onClick)

    @JvmField
    var cycloneIcon: ImageVector? = null
}

/** HapticFeedback: performs a feedback on the host view. */
open class Haptics(@JvmField val view: View?) {
    fun performHapticFeedback(type: Int) {
        // Any type other than 0 gives CLOCK_TICK here, where Compose sends TextHandleMove as
        // TEXT_HANDLE_MOVE.
        view?.performHapticFeedback(if (type == 0) HapticFeedbackConstants.LONG_PRESS else HapticFeedbackConstants.CLOCK_TICK)
    }

    companion object {
        /** A short tick at the given strength (0..1); none at 0. */
        @JvmStatic
        fun vibrate(context: android.content.Context, strength: Float) {
            val vibrator = context.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator?
            if (vibrator != null && strength > 0f) {
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(20, maxOf(1, Math.round(strength * 255))))
            }
        }
    }
}

object UiLocals {
    /** LocalHapticFeedback, given from the host view. */
    @JvmField
    val localHaptics = sz2 { composer: Any? -> Haptics((composer as Composer).host) }
}

object CommonKit {
    @JvmStatic
    fun log(message: String) {
        Log.w("Ads", message)
    }

    @JvmStatic
    fun arcadeIcon() = namedIcon("Rounded.SportsEsports")

    @JvmStatic
    fun wantedIcon() = namedIcon("Rounded.PersonSearch")
}

object BundleKit {
    @JvmStatic
    fun bundleOf(): Bundle = Bundle()

    @JvmStatic
    fun duoproIcon() = namedIcon("Rounded.Layers")
}

object ArrayKit {
    /** ContainerHelpers.binarySearch: index of value, or the inverted insertion point. */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val v = array[mid]
            if (v < value) lo = mid + 1 else if (v > value) hi = mid - 1 else return mid
        }
        return lo.inv()
    }

    @JvmField
    var brushIcon: ImageVector? = null
}

object ColorKit {
    /** Color(argb as Long). */
    @JvmStatic
    fun colorOf(argb: Long): Long = Colors.fromArgb(argb)

    @JvmStatic
    fun colorFromArgb(argb: Int): Long = Colors.fromArgb(argb.toLong())

    /** lerp(start, stop, fraction) per channel. */
    @JvmStatic
    fun blend(fraction: Float, start: Long, stop: Long): Long {
        // Each ARGB byte is mixed linearly in sRGB, where Compose's lerp mixes in Oklab, so
        // mid-points differ; fraction 0.5 between channel values 0 and 255 gives round(127.5),
        // 128.
        val a = Colors.toArgb(start)
        val b = Colors.toArgb(stop)
        var out = 0L
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val x = (a ushr shift) and 0xff
            val y = (b ushr shift) and 0xff
            out = out or ((Math.round(x + (y - x) * fraction).toLong() and 0xff) shl shift)
        }
        return Colors.fromArgb(out)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: CoroutineContext, block: Any): Any? =
        withContext(context) { (block as suspend CoroutineScope.() -> Any?)(this) }
}

/** TextRange packed in a Long: start in the high 32 bits, end in the low. */
object TextRanges {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = range.toInt()

    /**
     * A reversed range, start 5 and end 2, gives -3 here, where Compose's TextRange.length is max
     * minus min, 3.
     */
    @JvmStatic
    fun length(range: Long): Int = end(range) - start(range)
}

object RangePacker {
    /**
     * Negative ends are packed without a check, unlike Compose's TextRange, which throws.
     */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

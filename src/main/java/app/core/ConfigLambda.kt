/*
 * Packs many unrelated one-argument operations into a single Function1 class: invoke switches on
 * the kind fixed at construction, casts the argument to whatever that branch expects and returns
 * either a computed value or Unit. Passing the wrong argument type for a kind surfaces as a cast
 * exception from that branch. Instances can feed each other: kind 24 builds a kind 26 instance to
 * work out its slide offset.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Process
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup

import com.melsarex.glassfold.overlay.GlassfoldTile

import java.util.Arrays
import kotlinx.coroutines.CoroutineDispatcher

/** Single-argument function whose behaviour is chosen by [kind]. */
class ConfigLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind 28 instance without storing the owner; invoke then returns a new
     * FallbackState(true).
     */
    constructor(owner: StoreOwner) : this(28)

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            LayoutDefaults.spacing
            Unit
        }
        1 -> {
            val context = arg as Context
            // Unwraps exactly one level: a wrapper nested in another wrapper yields the inner
            // wrapper, and a plain Context yields null.
            if (context is ContextWrapper) context.baseContext else null
        }
        2 -> {
            val line = arg as String
            // Both matches are case-sensitive, and the package text must include its trailing
            // space to count.
            line.contains("NotificationRecord", false) &&
                line.contains("pkg=android ", false)
        }
        3 -> {
            (arg as LayerSettings).setMode(1)
            Unit
        }
        // Works as a filter predicate: anything but a SkippedItem passes, null included.
        4 -> arg !is SkippedItem
        5 -> {
            Timings.base
            Unit
        }
        6 -> {
            (arg as Releasable).release()
            Unit
        }
        7 -> {
            val reader = arg as LocalReader
            // TV devices get their own profile
            if (!(Locals.current(reader, AppLocals.context) as Context).packageManager
                    .hasSystemFeature("android.software.leanback")
            ) {
                PhoneProfile.instance
            } else {
                TvProfile.instance
            }
        }
        8 -> {
            PropertyWriter.write(arg as SemanticsReceiver, 0)
            Unit
        }
        9 -> {
            if (arg == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                )
            }
            throw ClassCastException()
        }
        10 -> {
            if (arg == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                )
            }
            throw ClassCastException()
        }
        11 -> {
            // Sizes and offsets are two floats packed into one long (x high, y low)
            val scope = arg as CanvasScope
            // Fits a ring into the shorter side: on a 100x100 canvas the stroke is 20 and the
            // radius to the stroke centre is 40, so the outer edge sits 40 + 10 = 50 from the
            // centre.
            val minSide = Sizes.minDimension(scope.size())
            val strokeWidth = minSide * 0.2f
            val halfStroke = strokeWidth / 2f
            val radius = minSide / 2f - halfStroke
            val centerX = Float.fromBits((scope.size() shr 32).toInt()) / 2f
            val centerY = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 2f
            val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
            val diameter = 2f * radius
            val diameterBits = diameter.toRawBits().toLong()
            val arcSize = (diameter.toRawBits().toLong() and 0xffffffffL) or (diameterBits shl 32)
            val centerXBits = (center shr 32).toInt()
            val left = Float.fromBits(centerXBits) - radius
            val centerYBits = (center and 0xffffffffL).toInt()
            val top = Float.fromBits(centerYBits) - radius
            // The arc box starts at the centre minus the radius, which gives top-left (10,10) and
            // an 80x80 box in the 100x100 example.
            val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            val style = StrokeStyle(strokeWidth, 0f, 0, 0, 30)
            // The four sweeps follow on from one another (-45 to 40, 40 to 140, 140 to 200 and 200
            // to 295 degrees), which leaves a gap from 295 to 315 degrees.
            scope.drawArc(Colors.fromArgb(4293542709L), 200f, 95f, topLeft, arcSize, style)
            scope.drawArc(Colors.fromArgb(4294687749L), 140f, 60f, topLeft, arcSize, style)
            scope.drawArc(Colors.fromArgb(4281641043L), 40f, 100f, topLeft, arcSize, style)
            scope.drawArc(Colors.fromArgb(4282549748L), -45f, 85f, topLeft, arcSize, style)
            val lineColor = Colors.fromArgb(4282549748L)
            val startX = Float.fromBits(centerXBits)
            val startY = Float.fromBits(centerYBits)
            val startXBits = startX.toRawBits().toLong()
            val start = (startY.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
            val endX = Float.fromBits(centerXBits) + radius + halfStroke
            val endY = Float.fromBits(centerYBits)
            val endXBits = endX.toRawBits().toLong()
            // The bar runs from the centre along zero degrees to the ring's outer edge, which is x
            // = 50 + 40 + 10 = 100 in the example.
            scope.drawLine(lineColor, start, (endY.toRawBits().toLong() and 0xffffffffL) or (endXBits shl 32), strokeWidth)
            Unit
        }
        12 -> {
            val context = arg as Context
            val banner = BannerView(context)
            banner.layoutParams = ViewGroup.LayoutParams(-1, -2)
            val displayMetrics = context.resources.displayMetrics
            // Width comes from this context's metrics, while the height below is read from the
            // application context's resources when there is one.
            val widthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            BannerSize.BANNER
            AdsConfig.current
            val resources = (if (context.applicationContext != null) context.applicationContext else context).resources
            val screenMetrics: DisplayMetrics? = resources?.displayMetrics
            // Screen height in dp, or -1 when it cannot be read
            val heightDp = if (resources != null && screenMetrics != null && resources.configuration != null) {
                Math.round(screenMetrics.heightPixels / screenMetrics.density)
            } else {
                -1
            }
            val size: BannerSize
            if (heightDp == -1) {
                size = BannerSize.INVALID
            } else {
                // Height is picked by width band and then held between 50 and the smaller of 90
                // and 15 percent of screen height. For width 400 and height 800, the band gives
                // round(62.5) = 63 and the cap is 90, so the result is 63. When 15 percent is
                // under 50, the floor of 50 wins.
                val maxHeight = Math.min(90, Math.round(heightDp * 0.15f))
                val height = Math.max(
                    Math.min(
                        when {
                            widthDp > 655 -> Math.round(widthDp / 728f * 90f)
                            widthDp > 632 -> 81
                            widthDp > 526 -> Math.round(widthDp / 468f * 60f)
                            widthDp > 432 -> 68
                            else -> Math.round(widthDp / 320f * 50f)
                        },
                        maxHeight,
                    ),
                    50,
                )
                size = BannerSize(widthDp, height)
            }
            // The invalid size and the computed size are both marked adaptive before the request
            // loads, and the configured view is returned.
            size.adaptive = true
            banner.setAdSize(size)
            banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            val builder = RequestBuilder(1)
            banner.load(AdRequestData(builder))
            banner
        }
        13 -> {
            val view: BaseAdView = arg as BannerView
            view.destroy()
            Unit
        }
        // Safe cast: anything that is not a CoroutineDispatcher, null included, gives null.
        14 -> arg as? CoroutineDispatcher
        // Gives two lowercase hex digits, and Formatter treats a negative byte as unsigned, so 10
        // gives 0a and -1 gives ff.
        15 -> String.format("%02x", arg as Byte)
        16 -> {
            val entry = arg as Map.Entry<*, *>
            val key = entry.key as String
            var value = entry.value
            val builder = StringBuilder().append(key).append(" : ")
            if (value is Array<*>) {
                // Only object arrays are expanded, so an entry of "key" to arrayOf(1, 2) reads key
                // : [1, 2]; primitive arrays are not Array and print with their default toString.
                value = Arrays.toString(value)
            }
            builder.append(value).toString()
        }
        17 -> {
            val list = arg as List<*>
            PageState.shared
            // Expects an Int page index at position 0 and a Float offset at position 1; any other
            // types fail the cast.
            val page = list[0] as Int
            val offset = list[1] as Float
            PageState(page, offset, ListItemLambda(0, list))
        }
        18 -> true
        19 -> OverlaySettings.copyWithMask(arg as OverlaySettings, false, null, 1f, 1f, false, false, false, 0, 371)
        20 -> Unit
        21 -> {
            val display = arg as Display
            val mode = display.mode
            val displayId = display.displayId
            val state = display.state
            val physicalWidth = mode.physicalWidth
            val physicalHeight = mode.physicalHeight
            val flags = display.flags
            val inner = GlassfoldHelpers.isInnerDisplay(display)
            val name = display.name
            "#$displayId st=$state ${physicalWidth}x$physicalHeight f=$flags inner=$inner '$name'"
        }
        22 -> {
            val settings = arg as OverlaySettings
            GlassfoldTile.tileState
            // Passes the negated enabled flag, so each call yields settings with enabled flipped.
            OverlaySettings.copyWithMask(settings, !settings.enabled, null, 0f, 0f, false, false, false, 0, 510)
        }
        23 -> {
            synchronized(ChangeNotifier.lock) {
                val listeners = ChangeNotifier.listeners
                // Size is read once under the lock, so listeners appended by a listener during
                // this pass are only called on a later pass.
                val size = (listeners as Collection<*>).size
                var index = 0
                while (index < size) {
                    ((listeners as List<*>)[index] as (Any?) -> Any?)(arg)
                    index++
                }
            }
            Unit
        }
        24 -> {
            // Fades in over 220 ms and slides over 260 ms by an offset built from the kind 26
            // quarter function, and is combined with a 120 ms fade-out.
            val enter = Fades.fadeIn(Specs.tween(220, 6, null), 2)
            val slideTiming = Specs.tween(260, 6, null)
            val quarter = ConfigLambda(26)
            val offset = OffsetLambda(15, quarter)
            EnterSpec.none
            val slide = SlideSpec(offset, slideTiming)
            val data = TransitionParts(null, slide, null, null, 125)
            ContentSpecs.combine(enter.then(EnterSpec(data)), Fades.fadeOut(Specs.tween(120, 6, null), 2))
        }
        25 -> (arg as WrappedValue).inner
        // Integer division truncates toward zero: 400 gives 100, 7 gives 1 and -7 gives -1.
        26 -> (arg as Int) / 4
        27 -> Unit
        28 -> {
            StoreOwner::class.toString()
            Process.myPid()
            FallbackState(true)
        }
        else -> {
            arg as Int
            null
        }
    }
}

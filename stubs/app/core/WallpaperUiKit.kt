// Compose stand-in: the modifiers, layouts, text, icons and dialog under the names GlassfoldHelpers uses; each hands on to the stand-in's primitives.
package app.core

import android.graphics.Bitmap

object ModifierStyles {
    @JvmStatic fun background(modifier: Any?, color: Long, shape: Any?): Modifier =
        Modifier.of(modifier).with(Modifier.BACKGROUND, 0f, 0f, 0f, 0f, color)

    @JvmStatic fun backgroundColor(color: Long, modifier: Any?): Modifier = background(modifier, color, null)

    /** background(brush): the views show the brush's first colour. */
    @JvmStatic fun backgroundBrush(modifier: Any?, brush: GradientBrush): Modifier =
        background(modifier, (brush.colors.firstOrNull() as ColorValue?)?.value ?: Colors.UNSPECIFIED, null)

    /** verticalScroll / horizontalScroll: accepted, the host view is not scrolled. */
    @JvmStatic fun scroll(modifier: Any?, state: Any?, vertical: Boolean): Modifier = Modifier.of(modifier)

    @JvmStatic fun rememberScroll(composer: SlotComposer): Any = lv.C(composer as bz0)
}

object Clickables {
    /** clickable(enabled, label, onClick); defaults bit 0 set: enabled takes its default, true. */
    @JvmStatic fun clickable(modifier: Any?, enabled: Boolean, label: Any?, onClick: Func0, defaults: Int): Modifier =
        mi4.q(Modifier.of(modifier), enabled, null, onClick, defaults) as Modifier

    /** combinedClickable(onLongClick, onClick): a tap and a long press. */
    @JvmStatic fun combinedClickable(modifier: Any?, onLongClick: Func0, onClick: Func0): Modifier =
        Modifier.of(modifier).with(Modifier.CLICK, 1f, 0f, 0f, 0f, onClick).with(Modifier.OTHER, 0f, 0f, 0f, 0f, LongClick(onLongClick))

    /** The long-press action of combinedClickable, which the host view gives its long-click listener. */
    class LongClick(@JvmField val action: Func0)
}

object BasicShapes {
    @JvmField val RECTANGLE: CornerShape = CornerShape.RECTANGLE
}

object Boxes {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy.box(alignment)

    @JvmStatic fun box(modifier: Any?, composer: SlotComposer, changed: Int) = ComposeWidgets.box(composer, modifier)
}

object Columns {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: SlotComposer, changed: Int): MeasurePolicy =
        MeasurePolicy.column(arrangement, alignment)
}

object Rows {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: SlotComposer, changed: Int): MeasurePolicy =
        MeasurePolicy.row(arrangement, alignment)
}

object ModifierOps {
    @JvmStatic fun materialize(composer: SlotComposer, modifier: Any?): Modifier = Modifier.of(modifier)

    /** Canvas(modifier, onDraw) */
    @JvmStatic fun drawLayer(modifier: Any?, onDraw: Func1, composer: SlotComposer, changed: Int) =
        ComposeWidgets.canvas(composer, modifier, onDraw)
}

object ComposeOps {
    /** Updater.set: applies the value to the node now being filled. */
    @JvmStatic fun set(setter: Any?, composer: SlotComposer, value: Any?) = NodeSetter.set(setter, composer, value)

    @JvmStatic fun reconcile(composer: SlotComposer, callback: Any?) {
        // The stand-in's nodes need no update callback.
    }

    /** Image(bitmap, null, modifier) */
    @JvmStatic fun bitmapImage(bitmap: PreviewBitmap, modifier: Any?, composer: SlotComposer, changed: Int, defaults: Int) =
        ComposeWidgets.image(composer, bitmap, null, modifier, Colors.UNSPECIFIED)
}

object Outlined {
    @JvmStatic fun setHashAndApply(hash: Int, composer: SlotComposer, setter: Any?, composer2: SlotComposer, callback: Any?) =
        NodeSetter.set(setter, composer, hash)
}

/** BoxScope: align places a child inside its Box. */
class BoxScopeInstance {
    fun align(alignment: Any?): Modifier = Modifier.of(null).with(Modifier.OTHER, 0f, 0f, 0f, 0f, alignment)
}

object IconView {
    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2: modifier, bit 3: tint. */
    @JvmStatic fun draw(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: SlotComposer, changed: Int, defaults: Int) =
        ComposeWidgets.image(composer, icon, contentDescription, if (defaults and 4 != 0) null else modifier,
            if (defaults and 8 != 0) Colors.UNSPECIFIED else tint)
}

object TextRes {
    @JvmStatic fun string(id: Int, composer: SlotComposer): String = ComposeWidgets.string(composer, id)

    @JvmStatic fun stringFormatted(id: Int, args: Array<out Any?>, composer: SlotComposer): String = ComposeWidgets.string(composer, id, *args)
}

/** Material3 Typography under the names the wallpaper screen reads. */
class TypographySet(scale: pd3) {
    @JvmField val labelSmall: r83 = TextAppearance.of(11f, false)
    @JvmField val labelMedium: r83 = TextAppearance.of(12f, true)
    @JvmField val titleSmall: r83 = scale.k
    @JvmField val bodyMedium: r83 = scale.j
    private val caption: r83 = scale.l

    fun bodyStyle(): r83 = bodyMedium

    fun captionStyle(): r83 = caption
}

object TypographyLocal {
    @JvmField val LOCAL: sz2 = sz2({ TypographySet(TypeScale.DEFAULT) })
}

object Paddings {
    @JvmStatic fun paddingAll(modifier: Any?, all: Float): Modifier = s75.G(Modifier.of(modifier), all, all) as Modifier

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0). */
    @JvmStatic fun paddingAxes(modifier: Any?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        s75.H(Modifier.of(modifier), horizontal, vertical, defaults) as Modifier

    /** padding(horizontal, vertical) */
    @JvmStatic fun paddingHorizontal(modifier: Any?, horizontal: Float, vertical: Int): Modifier =
        s75.G(Modifier.of(modifier), horizontal, vertical.toFloat()) as Modifier

    @JvmStatic fun paddingSides(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        s75.J(Modifier.of(modifier), start, top, end, bottom, defaults) as Modifier
}

/** ImageBitmap: a decoded picture. */
class PreviewBitmap(@JvmField val bitmap: Bitmap)

/** Brush.linearGradient(colors, start, end) */
class GradientBrush(@JvmField val colors: List<*>, @JvmField val start: Long, @JvmField val end: Long)

/** Color as a value: the packed colour. */
open class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val WHITE: Long = Colors.WHITE
        @JvmField val BLACK: Long = Colors.BLACK
        @JvmField val TRANSPARENT: Long = Colors.TRANSPARENT

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
    }
}

/** Offset as a value: x and y as float bits, high and low (the PointerPosition that draw code reads). */
class OffsetValue(packed: Long) : PointerPosition(packed)

typealias ValuePair = Pair<Any?, Any?>

object SharedOps {
    /** aspectRatio(ratio): the stand-in's views keep their own height. */
    @JvmStatic fun aspectRatio(modifier: Any?, ratio: Float): Modifier = Modifier.of(modifier)

    @JvmStatic fun networkRequestOf(capabilities: IntArray, transports: IntArray): NetworkRequestCompat {
        val builder = android.net.NetworkRequest.Builder()
        for (c in capabilities) builder.addCapability(c)
        for (t in transports) builder.addTransportType(t)
        return NetworkRequestCompat(builder.build())
    }
}

object PointerInputs {
    /** pointerInput(key, handler): the host views send no pointer events to the handler. */
    @JvmStatic fun attach(modifier: Any?, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        Modifier.of(modifier)
}

object DialogView {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...) shown in the view tree. */
    @JvmStatic fun alert(
        onDismissRequest: Func0, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, tonalElevation: Float,
        properties: Any?, composer: SlotComposer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeWidgets.alertDialog(composer, confirmButton, dismissButton, title, text)

    @JvmStatic fun navBarsPadding(modifier: Any?): Modifier = Modifier.of(modifier)
}

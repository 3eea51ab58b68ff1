/*
 * Defines the wallpaper screen's palette and the app's accent colours, and the widgets drawn with
 * them. Widgets get their Palette by consuming LOCAL_PALETTE from the composer, so their colours
 * follow whichever palette that composer yields. Both buttons go through one private helper that
 * pads the label, fills it with a colour and attaches the click handler. Icons come from icon();
 * the two icon holders build theirs lazily and reuse it. TopBars opens a row, adds the back button
 * and title, then closes the row.
 */
package app.core

import com.melsarex.glassfold.R

/** The wallpaper screen's colours. */
class Palette(
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val surfaceSelected: Long,
    @JvmField val outline: Long,
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceMuted: Long,
) {
    /**
     * Text roles map onto palette fields, so callers need not know which field holds the text
     * colour.
     */
    fun primaryText(): Long = onSurface

    fun secondaryText(): Long = onSurfaceMuted

    companion object {
        /** The app's primary and secondary colours (those of ThemeColors.DARK). */
        @JvmField val PRIMARY: Long = ThemeColors.DARK.primary
        @JvmField val SECONDARY: Long = ThemeColors.DARK.secondary
    }
}

/** The app's accent colours and the palette local. */
object GlassColors {
    /**
     * fromArgb turns the 0xAARRGGBB literal into the Long colour form that the widgets take.
     */
    @JvmField val ACCENT: Long = Colors.fromArgb(0xFF4F7BFFL)
    @JvmField val ACCENT_DARK: Long = Colors.fromArgb(0xFF2A3F9EL)

    @JvmField val LOCAL_PALETTE: sz2 = sz2({
        Palette(
            background = Colors.fromArgb(0xFF0B0D12L),
            surface = Colors.fromArgb(0xFF161A22L),
            surfaceSelected = Colors.fromArgb(0xFF232A38L),
            outline = Colors.fromArgb(0xFF2C3340L),
            onSurface = Colors.fromArgb(0xFFF2F4F8L),
            onSurfaceMuted = Colors.fromArgb(0xFF9AA3B2L),
        )
    })
}

/** The app's widget kit: section headers, the Pro badge and the buttons. */
object GlassWidgets {
    /**
     * Shared lookup for the widgets below; the cast fails if the composer yields something other
     * than a Palette.
     */
    private fun palette(composer: SlotComposer) = composer.consume(GlassColors.LOCAL_PALETTE) as Palette

    @JvmStatic
    fun sectionHeader(text: String, modifier: Any?, composer: SlotComposer, changed: Int, defaults: Int) {
        // Bit 0 of defaults means the caller left modifier out, so null is used in its place.
        val m = if (defaults and 1 != 0) null else modifier
        ComposeWidgets.text(composer, text, Paddings.paddingAxes(m, 0f, 8f, 1), palette(composer).onSurface, 0L,
            FontWeights.SEMI_BOLD, null, 0, TextAppearance.of(16f, true))
    }

    @JvmStatic
    fun proBadge(modifier: Any?, composer: SlotComposer, changed: Int, defaults: Int) {
        val m = if (defaults and 1 != 0) null else modifier
        // The badge is white text on the accent fill, with padding applied before the background
        // so the fill covers the padding too.
        ComposeWidgets.text(composer, "PRO", ModifierStyles.background(Paddings.paddingAxes(m, 6f, 2f, 0), GlassColors.ACCENT, null),
            Colors.WHITE, 0L, FontWeights.SEMI_BOLD, null, 1, TextAppearance.of(10f, true))
    }

    @JvmStatic
    fun videoIcon(): Any = icon("Rounded.Videocam")

    /**
     * Bit 1 (value 2) of defaults drops the modifier; this button is always enabled and uses the
     * palette's surfaceSelected fill.
     */
    @JvmStatic
    fun secondaryButton(label: String, modifier: Any?, onClick: Func0, composer: SlotComposer, changed: Int, defaults: Int) =
        button(label, if (defaults and 2 != 0) null else modifier, true, onClick, composer, palette(composer).surfaceSelected)

    /**
     * Bit 1 (2) drops the modifier and bit 2 (4) forces enabled to true; for example defaults 6
     * gives an enabled button with no caller modifier.
     */
    @JvmStatic
    fun primaryButton(label: String, modifier: Any?, enabled: Boolean, icon: Any?, onClick: Func0, composer: SlotComposer, changed: Int, defaults: Int) =
        button(label, if (defaults and 2 != 0) null else modifier, if (defaults and 4 != 0) true else enabled, onClick, composer, GlassColors.ACCENT)

    private fun button(label: String, modifier: Any?, enabled: Boolean, onClick: Func0, composer: SlotComposer, color: Long) {
        // Padding goes inside the background, and the click entry carries 1f when enabled and 0f
        // otherwise, together with onClick.
        val m = ModifierStyles.background(Paddings.paddingAxes(modifier, 16f, 12f, 0), color, null)
            .with(Modifier.CLICK, if (enabled) 1f else 0f, 0f, 0f, 0f, onClick)
        ComposeWidgets.text(composer, label, m, Colors.WHITE, 0L, FontWeights.SEMI_BOLD, TextAlignment(3), 1, null)
    }

    /** A named 24 dp icon. */
    @JvmStatic
    fun icon(name: String): b61 = a61(name, 24f, 24f, 24f, 24f, Colors.UNSPECIFIED, 5, false, 96).b()
}

object DeleteIcons {
    /**
     * Built on first call to close() and then returned unchanged on every later call.
     */
    private val close by lazy { GlassWidgets.icon("Rounded.Close") }

    @JvmStatic fun close(): Any = close
}

object ChevronIcons {
    private val forward by lazy { GlassWidgets.icon("AutoMirrored.Rounded.KeyboardArrowRight") }

    @JvmStatic fun forward(): Any = forward
}

/** The top bar: a back button and the title. */
object TopBars {
    @JvmStatic
    fun show(title: String, onBack: Func0, composer: SlotComposer, changed: Int) {
        // Reads the palette directly because GlassWidgets.palette is private to that object.
        val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
        val c = composer as Composer
        // Opens a full-width padded row; it must be closed by the end call at the bottom, or later
        // content would land inside it.
        c.openNode(LayoutNode.ROW, Paddings.paddingAxes(Sizes.fillMaxWidth(null), 8f, 6f, 0))
        c.currentNode().gravity = android.view.Gravity.CENTER_VERTICAL
        // A 44 dp clickable box runs onBack; its content lambda draws the back arrow.
        ComposeWidgets.clickableBox(c, Sizes.size(null, 44f), onBack, true, LayoutNode.BOX, object : Func2 {
            override fun invoke(inner: Any?, changed: Any?): Any? {
                // The arrow is tinted onSurface and described by the back string for
                // accessibility.
                ComposeWidgets.image(inner, GlassWidgets.icon("AutoMirrored.Rounded.ArrowBack"), TextRes.string(R.string.back, c), null, palette.onSurface)
                return Unit
            }
        })
        ComposeWidgets.text(c, title, null, palette.onSurface, 0L, FontWeights.SEMI_BOLD, null, 1, TextAppearance.of(20f, true))
        // Closes the row opened above, after the back button and title are added.
        c.end(true)
    }
}

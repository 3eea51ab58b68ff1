package app.core

import com.melsarex.glassfold.R

/**
 * The tutorial card's content for one step: where it stands among the steps, the step's title and
 * body, and its two buttons: "Not now" (onNotNow) and "Next" (onNext).
 */
class TutorialCardContent(
    @JvmField val index: Int,
    @JvmField val steps: List<*>,
    @JvmField val onNotNow: wx0,
    @JvmField val onNext: wx0,
) : Func4 {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val step = target as TutorialStep
        val c = composer as Composer
        val palette = c.consume(GlassColors.LOCAL_PALETTE) as Palette
        c.openNode(LayoutNode.COLUMN, Paddings.paddingAll(null, 16f))
        ComposeWidgets.text(c, "${index + 1}/${steps.size}", null, GlassColors.ACCENT, 0L, null, null, 1, null)
        ComposeWidgets.text(c, step.title, null, palette.onSurface, 0L, FontWeights.SEMI_BOLD, null, 0, null)
        ComposeWidgets.text(c, step.body, null, palette.onSurface, 0L, null, null, 0, null)
        c.openNode(LayoutNode.ROW, Modifier.of(null))
        button(c, ComposeWidgets.string(c, R.string.not_now), onNotNow)
        button(c, ComposeWidgets.string(c, R.string.next), onNext)
        c.end(true)
        c.end(true)
        return Unit
    }

    private fun button(c: Composer, label: String, onClick: wx0) {
        val m = Clickables.clickable(Paddings.paddingAll(null, 8f), true, null, Func0 { onClick.a() }, 0)
        ComposeWidgets.text(c, label, m, GlassColors.ACCENT, 0L, null, null, 1, null)
    }
}

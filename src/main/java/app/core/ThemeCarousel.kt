// The theme carousel's own parts: the pages of themes, the dots under them, and their effects.
package app.core

import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/** A carousel entry is a theme: an effect of PaletteRegistry.getThemes(). */
typealias CarouselEntry = EffectInfo

/** The colour of a theme with no fixed accent. */
val EffectInfo.color: Long
    get() = accentA

/** Effect kind 21: a haptic tick on the host view each time the carousel settles on another page. */
class EffectLambda(private val state: PageState, private val view: View, unused: Any?, private val kind: Int) : SuspendAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            state.pages.drop(1).collect { view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK) }
        }
        return (body as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(continuation as Continuation<*>)
    }
}

/**
 * The carousel's pages: the themes side by side, the centred one marked. Tapping the centred theme
 * hands it to onCentreTap; tapping another scrolls to it. A locked theme is marked as Pro.
 */
class CarouselContentLambda(
    private val state: PageState,
    private val entries: List<*>,
    private val onCentreTap: UnaryAction,
    private val scope: CoroutineScope,
    private val haptics: Haptics,
    private val locked: UnaryAction
) : ComposableBody, Func3 {
    /** Called as a plain composable body: the content without a box scope. */
    override fun invoke(composer: Any?, changed: Any?): Any = invoke(null, composer, changed)

    override fun invoke(boxScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        c.openNode(LayoutNode.ROW, null)
        val centre = state.currentPage
        for (index in entries.indices) {
            val entry = entries[index] as CarouselEntry
            c.startGroup(-4, entry.id)
            val isLocked = locked.invoke(entry) == true
            val label = (if (index == centre) "[${entry.id}]" else entry.id) + if (isLocked) " (Pro)" else ""
            val onClick = Func0 {
                if (index == state.currentPage) {
                    onCentreTap.invoke(entry)
                } else {
                    haptics.performHapticFeedback(1)
                    state.scrollToPage(index)
                }
                Unit
            }
            ComposeWidgets.clickableBox(c, Sizes.size(null, 72f), onClick, true, LayoutNode.BOX, Func2 { inner, _ ->
                ComposeWidgets.text(inner, label, null, accentColorFor(entry), 0L, null, null, 1, null)
                Unit
            })
            c.endGroup()
        }
        c.end(true)
        return Unit
    }
}

/** A dot's tap: scrolls to its page with a tick, then runs accent. */
class DotClickLambda(private val state: PageState, private val index: Int, private val haptics: Haptics, private val accent: Action) :
    UnaryAction, Func0 {
    override fun invoke(): Any? {
        haptics.performHapticFeedback(1)
        state.scrollToPage(index)
        return accent.invoke()
    }

    override fun invoke(arg: Any?): Any? = invoke()
}

object DotKit {
    /** A 7 dp page dot. */
    @JvmStatic
    fun dot(modifier: Any?, composer: Any?, changed: Int) {
        ComposeWidgets.box(composer, modifier)
    }
}

class CarouselRestartLambda(
    private val entries: List<*>, private val state: PageState, private val locked: UnaryAction,
    private val onCentreTap: UnaryAction, private val modifier: UiModifier, private val changed: Int
) : Func2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        themeCarousel(entries, state, locked, onCentreTap, modifier, composer as UiComposer, changed or 1)
        return Unit
    }
}

class DotsRestartLambda(
    private val count: Int, private val state: PageState, private val accent: Action,
    private val modifier: UiModifier?, private val changed: Int
) : Func2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        pageDots(count, state, accent, modifier, composer as UiComposer, changed or 1)
        return Unit
    }
}

// Compose stand-in: PagerState (current page, the fraction scrolled past it, and its page changes), also named CarouselState.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

typealias CarouselState = PageState

class PageState(initialPage: Int, initialOffset: Float, @JvmField val pageCount: Any) {
    /** The scroll position: page (an int state) and fraction (a float state). */
    class Position(page: Int, fraction: Float) {
        @JvmField
        val page = IntState(page)

        @JvmField
        val fraction = FloatState(fraction)
    }

    class IntState(value: Int) : IntStateValue {
        @JvmField
        val state = MutableState(value)

        override fun intValue(): Int = state.value as Int
    }

    class FloatState(value: Float) : FloatStateValue {
        @JvmField
        val state = MutableState(value)

        override fun floatValue(): Float = state.value as Float
    }

    @JvmField
    val scrollPosition = Position(initialPage, initialOffset)

    /** The settled page, as a flow for effects that follow page changes. */
    @JvmField
    val pages = MutableStateFlow(initialPage)

    val currentPage: Int
        get() = scrollPosition.page.intValue()

    fun count(): Int = Fn.call0(pageCount) as Int

    /** scrollToPage: settles on page (clamped to the pages there are). */
    fun scrollToPage(page: Int) {
        val target = page.coerceIn(0, maxOf(0, count() - 1))
        scrollPosition.page.state.value = target
        scrollPosition.fraction.state.value = 0f
        pages.value = target
    }

    companion object {
        /** PagerState.Companion, touched by the saver. */
        @JvmField
        val shared = Any()
    }
}

// Compose stand-in: AndroidView, a plain Android view made once by its factory and shown while its call stays in the composition.
package app.core

import android.view.View

object AndroidViews {
    /** AndroidView(factory, onRelease): factory gets the host's context; onRelease gets the view when it leaves. */
    @JvmStatic
    fun AndroidView(factory: Any?, onRelease: Any?, composer: Any?) {
        val c = composer as Composer
        c.startReplaceGroup(KEY)
        var holder = c.rememberedValue()
        if (holder !is Holder) {
            holder = Holder(Fn.call1(factory, c.host.context) as View, onRelease)
            c.updateRememberedValue(holder)
        }
        c.openNode(LayoutNode.VIEW, null).view = holder.view
        c.end(true)
        c.endReplaceGroup()
    }

    private class Holder(val view: View, private val onRelease: Any?) : RememberObserver {
        override fun onRemembered() {}

        override fun onForgotten() {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            if (onRelease != null) Fn.call1(onRelease, view)
        }
    }

    private const val KEY = -1218307491
}

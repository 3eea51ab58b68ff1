// Stands in for kotlinx.coroutines' SupervisorJob() and ViewTree owner lookup under the app's grab-bag name, which also holds the app's slider, switch, button and lock pieces (built on the Compose stand-in).
package app.core

import kotlinx.coroutines.SupervisorJob

object StepHelper {
    /** ViewTreeViewModelStoreOwner.get: the owner set on the view or its nearest parent. */
    @JvmStatic
    fun findViewModelStoreOwner(view: android.view.View): Any? =
        ComposeActivityBase.findTag(view, com.melsarex.glassfold.R.id.view_tree_view_model_store_owner)

    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandleImpl(SupervisorJob())

    /** The app's slider row: label and value text above a slider over range; defaults bit 4: enabled. */
    @JvmStatic
    fun LabeledSlider(label: String, value: Float, range: gx, valueText: String, enabled: Boolean, onChange: xx0,
                      composer: bz0, changed: Int, defaults: Int) =
        sliderRow(label, value, range, valueText, enabled, onChange, composer as Composer, changed, defaults)

    @JvmStatic
    fun sliderRow(label: String, value: Float, range: FloatRange, valueText: String, enabled: Boolean,
                  onChange: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.openNode(LayoutNode.ROW, null)
        ComposeWidgets.text(composer, label, null, Colors.UNSPECIFIED, 0, null, null, 0, null)
        ComposeWidgets.text(composer, valueText, null, Colors.UNSPECIFIED, 0, null, null, 0, null)
        composer.end(true)
        ComposeWidgets.slider(composer, value, range.start, range.endInclusive, onChange, null,
            defaults and 16 != 0 || enabled)
    }

    /** The small lock shown beside a Pro-only control. */
    @JvmStatic
    fun LockIcon(modifier: Any?, composer: bz0, changed: Int, defaults: Int) =
        ComposeWidgets.image(composer, null, "lock", if (defaults and 1 != 0) null else modifier, 0L)

    @JvmStatic
    fun PrimaryButton(text: String, modifier: Any?, onClick: wx0, composer: bz0, changed: Int, defaults: Int) =
        button(composer, text, if (defaults and 2 != 0) null else modifier, onClick)

    @JvmStatic
    fun textButton(text: String, modifier: Any?, onClick: Task, composer: Composer, changed: Int, defaults: Int) =
        button(composer, text, if (defaults and 2 != 0) null else modifier, onClick)

    /** A switch; defaults bit 1: enabled. */
    @JvmStatic
    fun toggleRow(checked: Boolean, enabled: Boolean, onCheckedChange: Any?,
                  composer: Composer, changed: Int, defaults: Int) =
        ComposeWidgets.toggle(composer, null, checked, onCheckedChange, null, defaults and 2 != 0 || enabled)

    private fun button(composer: Any, text: String, modifier: Any?, onClick: Any) =
        ComposeWidgets.text(composer, text, mi4.q(Modifier.of(modifier), true, null, onClick, 0),
            Colors.UNSPECIFIED, 0, null, null, 0, null)
}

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

    /** A switch; defaults bit 1: enabled. */
    @JvmStatic
    fun toggleRow(checked: Boolean, enabled: Boolean, onCheckedChange: Any?,
                  composer: Composer, changed: Int, defaults: Int) =
        ComposeWidgets.toggle(composer, null, checked, onCheckedChange, null, defaults and 2 != 0 || enabled)

    private fun button(composer: Any, text: String, modifier: Any?, onClick: Any) =
        ComposeWidgets.text(composer, text, mi4.q(Modifier.of(modifier), true, null, onClick, 0),
            Colors.UNSPECIFIED, 0, null, null, 0, null)

    /** The cached Rounded.DeleteOutline icon. */
    @JvmField
    var deleteIcon: ImageVector? = null

    /** A settings list row: title, optional subtitle, optional trailing content; clickable when onClick is given. */
    @JvmStatic
    fun settingsRow(title: String, subtitle: String?, icon: Any?, trailing: Any?, onClick: Any?, composer: Composer, changed: Int, defaults: Int) {
        val click = if (ComposeWidgets.isDefault(defaults, 4)) null else onClick
        val modifier = PaddingKt.padding(Sizes.fillMaxWidth, 14f)
        ComposeWidgets.clickableBox(composer, modifier, click, true, LayoutNode.ROW, Func3 { _, c, _ ->
            c as Composer
            c.openNode(LayoutNode.COLUMN, Modifier.of(WeightModifier(1f, true)))
            ComposeWidgets.text(c, title, null, Colors.UNSPECIFIED, 0L, null, null, 0, null)
            val sub = if (ComposeWidgets.isDefault(defaults, 1)) null else subtitle
            if (sub != null) ComposeWidgets.text(c, sub, null, Colors.UNSPECIFIED, 0L, null, null, 0, null)
            c.end(true)
            if (!ComposeWidgets.isDefault(defaults, 3)) ComposeWidgets.slot(c, trailing)
            Unit
        })
    }

    /** The target's content in a column. */
    @JvmStatic
    fun run(target: StepTarget, composer: Composer, changed: Int) {
        composer.openNode(LayoutNode.COLUMN, Modifier.of(null))
        target.content(composer, changed)
        composer.end(true)
    }

    /** The target's content in a row. */
    @JvmStatic
    fun runAlt(target: StepTarget, composer: Composer, changed: Int) {
        composer.openNode(LayoutNode.ROW, Modifier.of(null))
        target.content(composer, changed)
        composer.end(true)
    }

    /** A 1 dp divider between rows. */
    @JvmStatic
    fun divider(changed: Int, composer: Composer) {
        ComposeWidgets.box(composer, Sizes.height(Sizes.fillMaxWidth, 1f))
    }

    /** A filled button with a label (enabled unless given). */
    @JvmStatic
    fun primaryButton(text: String, style: Any?, enabled: Boolean, section: Any?, onClick: Any?, composer: Composer, changed: Int, defaults: Int) {
        button(text, onClick, if (ComposeWidgets.isDefault(defaults, 2)) true else enabled, composer)
    }

    /** A text-only button. */
    @JvmStatic
    fun textButton(text: String, modifier: Any?, onClick: Any?, composer: Composer, changed: Int, defaults: Int) {
        button(text, onClick, true, composer)
    }

    private fun button(text: String, onClick: Any?, enabled: Boolean, composer: Composer) {
        ComposeWidgets.clickableBox(composer, null, onClick, enabled, LayoutNode.BOX, Func2 { c, _ ->
            ComposeWidgets.text(c, text, null, Colors.UNSPECIFIED, 0L, null, null, 1, null)
            Unit
        })
    }

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Any?, horizontal: Number, vertical: Float, defaults: Int): Modifier {
        val v = if (defaults and 2 != 0) 0f else vertical
        return Modifier.of(modifier).with(Modifier.PADDING, horizontal.toFloat(), v, horizontal.toFloat(), v, null)
    }

    /** Modifier.padding(start, top, end, bottom) with the given horizontal and top padding. */
    @JvmStatic
    fun paddingSingle(modifier: Any?, horizontal: Int, top: Int): Modifier =
        Modifier.of(modifier).with(Modifier.PADDING, horizontal.toFloat(), top.toFloat(), horizontal.toFloat(), 0f, null)
}

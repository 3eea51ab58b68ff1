// Stands in for kotlinx.coroutines' SupervisorJob() under the app's grab-bag name; hands on to kotlinx-coroutines.
package app.core

import kotlinx.coroutines.SupervisorJob

object StepHelper {
    /** ViewTreeViewModelStoreOwner.get: the owner set on the view or its nearest parent. */
    @JvmStatic
    fun findViewModelStoreOwner(view: android.view.View): Any? =
        ComposeActivityBase.findTag(view, com.melsarex.glassfold.R.id.view_tree_view_model_store_owner)

    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandleImpl(SupervisorJob())
}

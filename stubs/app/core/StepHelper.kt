// Stands in for kotlinx.coroutines' SupervisorJob() under the app's grab-bag name; hands on to kotlinx-coroutines.
package app.core

import kotlinx.coroutines.SupervisorJob

object StepHelper {
    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandleImpl(SupervisorJob())
}

// Stands in for kotlinx.coroutines.Job() and SupervisorJob() (the job factories).
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object Jobs {
    @JvmStatic
    fun newJob(): JobHandle = JobHandleImpl(Job())

    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandleImpl(SupervisorJob())
}

package app.core

import android.content.Context
import com.melsarex.glassfold.GlassfoldApp
import kotlin.coroutines.Continuation

/**
 * The diagnostics screen's effect (kind 26): keeps the report state filled by
 * DebugReportCollector while the screen is shown. Room's suspending access names the same type
 * for its blocks.
 */
class SuspendBlock(
    private val state: Any?,
    private val context: Context,
    private val report: State,
    unused: Any?,
    private val kind: Int
) : SuspendAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            val status = ServiceStatus(context) { GlassfoldApp.instance.entitlement.isEntitled() }
            DebugReportCollector(context, report as androidx.compose.runtime.MutableState<String>, status).buildReport()
        }
        return (body as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(continuation as Continuation<*>)
    }
}

package app.core

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Kind 1: ApiClient.registerDevice's Install Referrer listener. Resumes [cont] once with the
 * referrer, or null when the service gives none, and then closes the connection.
 */
class ReferrerCallback(
    private val kind: Int,
    private val cont: CancellableContinuation<String?>,
    private val client: ReferrerConnection,
    private var done: Boolean,
) : ReferrerConnection.StateListener {

    override fun onSetupFinished(code: Int) {
        val referrer = if (code == ReferrerConnection.OK) runCatching { client.installReferrer }.getOrNull() else null
        finish(referrer)
    }

    override fun onServiceDisconnected() = finish(null)

    private fun finish(referrer: String?) {
        if (done) return
        done = true
        runCatching { client.endConnection() }
        if (cont.isActive) cont.resume(referrer)
    }
}

package com.melsarex.glassfold.net

import android.content.Context
import app.core.BackgroundWorker
import app.core.WorkerParams
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.runBlocking

/**
 * The daily heartbeat: tells the backend this install is alive by bringing the remote config and
 * the entitlement up to date. ApiClient drops a failed call itself; the next run is a day later.
 */
class HeartbeatWorker(context: Context, params: WorkerParams) : BackgroundWorker(context, params) {
    override fun doWork(): Result {
        val backend = (context.applicationContext as GlassfoldApp).backend ?: return Result.FAILURE
        runBlocking {
            backend.fetchConfig()
            backend.refreshEntitlement()
        }
        return Result.SUCCESS
    }
}

package app.core

import com.melsarex.glassfold.GlassfoldApp
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Mode 0 unsnoozes keys; mode 1 forwards one flow into a shared channel.
 */
class UnsnoozeCoroutine private constructor(
    private val mode: Int,
    private val keys: List<String>?,
    private val flows: Array<out Flow<*>>?,
    private val index: Int,
    private val remaining: AtomicInteger?,
    private val channel: SendChannel<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(keys: List<String>) : this(0, keys, null, 0, null, null)

    constructor(
        flows: Array<out Flow<*>>,
        index: Int,
        remaining: AtomicInteger,
        channel: SendChannel<Any?>,
    ) : this(1, null, flows, index, remaining, channel)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            // un-snooze every notification key through an adb shell command
            keys!!.forEach { key ->
                runCatching {
                    // Quotes are escaped so each key stays one shell argument, e.g. a'b becomes
                    // 'a'\''b'. A failed key does not stop the rest.
                    AdbShell.exec("cmd notification unsnooze '${key.replace("'", "'\\''")}'", false)
                }
            }
            // This is logged even when every command failed.
            AppLog.INSTANCE.log("adb: notice un-snoozed")
        } else {
            // collect one flow into the shared channel; the last one to finish closes it
            try {
                flows!![index].collect(IndexedEmitter(channel!!, index))
            } finally {
                // Runs in finally, so a failed or cancelled collector still counts down. The count
                // must start at the number of flows.
                if (remaining!!.decrementAndGet() == 0) {
                    channel!!.close(null)
                }
            }
        }
    }
}

/**
 * Quiet mode's snooze, while paired and "precision_quiet" is on: the notifications ConfigLambda kind 2
 * picks from `dumpsys notification` (the system's Wireless debugging one) have their keys kept in
 * "precision_snoozed", for UnsnoozeCoroutine when quiet goes off, and are snoozed for a day, each key
 * quoted as above.
 */
class SnoozeCoroutine(private val app: GlassfoldApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = app.getPrefs().prefs
        if (!AdbController.isPaired() || !prefs.getBoolean("precision_quiet", false)) return
        val keys = runCatching { AdbShell.exec("dumpsys notification", false) }.getOrDefault("").lines()
            .filter { ConfigLambda(2).invoke(it) as Boolean }
            .map { it.substringAfter(" key=").substringBefore(": Notification(") }
        prefs.edit().putStringSet("precision_snoozed", prefs.getStringSet("precision_snoozed", emptySet())!! + keys).apply()
        keys.forEach { key ->
            runCatching { AdbShell.exec("cmd notification snooze --for 86400000 '${key.replace("'", "'\\''")}'", false) }
        }
    }
}

/*
 * Runs a suspending block while holding a SuspendMutex. withLock waits for the mutex. tryLock does
 * not wait and tells the block whether it acquired it. Both unlock in finally, but only what they
 * actually acquired, so a failing block still frees the lock.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

class CountedLock(name: String) {
    @JvmField val mutex = SuspendMutex()
    @JvmField val counter = AtomicHolder(2)
    fun getCount(): Int? {
        return (counter.state as AtomicInteger).get()
    }

    @JvmField val scope: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flow { }

    suspend fun withLock(block: suspend () -> Any?): Any? {
        val lock = mutex
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun tryLock(block: suspend (Boolean) -> Any?): Any? {
        val lock = mutex
        val acquired = lock.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) {
                lock.unlock(null)
            }
        }
    }
}

// Compose stand-in: the snapshot system's records; the stand-in keeps one global snapshot whose id advances on each state write.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicLong

abstract class StateRecord(var snapshotId: Long) {
    abstract fun assign(value: StateRecord)

    abstract fun create(id: Long): StateRecord

    open fun create(): StateRecord = create(snapshotId)
}

class Snapshot private constructor() {
    val id: Long
        get() = ids.get()

    companion object {
        private val ids = AtomicLong(1)
        private val global = Snapshot()

        val current: Snapshot
            get() = global

        /** A state was written: later records belong to a newer snapshot. */
        fun advance(): Long = ids.incrementAndGet()
    }
}

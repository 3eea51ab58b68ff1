/*
 * Snapshot state record holding one untyped value: assign copies the value from another record,
 * and create returns a new record carrying the same value.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

internal class SnapshotStateRecord(
    id: Long,
    var value: Any?
) : StateRecord(id) {
    override fun assign(value: StateRecord) {
        this.value = (value as SnapshotStateRecord).value
    }

    override fun create(id: Long): StateRecord = SnapshotStateRecord(Snapshot.current.id, value)
}

/*
 * A state record that sets snapshotId and id when it is built, and registers a nonzero id while
 * holding a lock.
 */
package com.walletconnect

abstract class StateRecordBase(id: Int, val writeObserver: ((Any) -> Any)?) : StateRecord() {
    val readObserver: ((Any) -> Any)? = null

    init {
        snapshotId = androidx.compose.runtime.snapshots.a.e
        this.id = id
        if (id != 0) {
            synchronized(androidx.compose.runtime.snapshots.b.b) {
                androidx.compose.runtime.snapshots.b.e.a(id)
            }
        }
    }
}

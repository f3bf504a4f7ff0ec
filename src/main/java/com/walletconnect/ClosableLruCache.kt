/*
 * Caches SqlTaskHandle values by Int key and closes a handle only when it is evicted for space.
 */
package com.walletconnect

import android.util.LruCache

class ClosableLruCache(size: Int) : LruCache<Int, SqlTaskHandle>(size) {
    override fun entryRemoved(evicted: Boolean, key: Int, oldValue: SqlTaskHandle, newValue: SqlTaskHandle?) {
        if (evicted)
            oldValue.close()
    }
}

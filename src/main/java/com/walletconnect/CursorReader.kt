/*
 * Wraps a Cursor so column reads return null for SQL NULL instead of the cursor's default value,
 * and closing the reader closes the cursor.
 */
package com.walletconnect

import android.database.Cursor

class CursorReader(
    val cursor: Cursor
) : QueryCursor {

    fun getString(index: Int): String? {
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    fun getLong(index: Int): Long? {
        return if (cursor.isNull(index)) null else cursor.getLong(index)
    }

    override fun close() {
        cursor.close()
    }
}

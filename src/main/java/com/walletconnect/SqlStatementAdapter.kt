/*
 * Adapts a SupportSQLiteStatement to SqlTaskHandle, binding null strings or longs as SQL NULL.
 * Reading result always throws UnsupportedOperationException.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteStatement

class SqlStatementAdapter(private val statement: SupportSQLiteStatement) : SqlTaskHandle {

    override val result
        get() = throw UnsupportedOperationException()

    /**
     * The index passes through unchanged, so it follows SQLite's 1-based parameter numbering.
     */
    override fun bindString(
        index: Int,
        value: String?
    ) = if (value == null) statement.bindNull(index) else statement.bindString(index, value)

    override fun close() = statement.close()

    override fun bindLong(
        index: Int,
        value: Long?
    ) = if (value == null) statement.bindNull(index) else statement.bindLong(index, value)

    override fun execute() = statement.execute()
}

/*
 * Exposes a platform SQLite statement as a SupportSQLiteStatement. The same statement is passed to
 * ProgramBinder, and each execute call is forwarded unchanged.
 */
package com.walletconnect

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class SqliteStatementWrapper(val delegate: SQLiteStatement) : ProgramBinder(delegate), SupportSQLiteStatement {

    override fun execute() = delegate.execute()

    override fun executeInsert(): Long = delegate.executeInsert()

    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()

}

/*
 * Creates cursors for SQLiteDatabase queries, with kind choosing the path. Kind 0 binds a
 * SupportSQLiteQuery's arguments onto the raw SQLiteQuery through ti2 before building a plain
 * SQLiteCursor. Any other kind hands all four arguments to a Function4.
 */
package com.walletconnect

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.jvm.functions.Function4

class QueryCursorFactory(val target: Any, val kind: Int) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        s: String?,
        query: SQLiteQuery?
    ): Cursor = when (kind) {
        0 -> {
            val supportSQLiteQuery = target as SupportSQLiteQuery
            // query must be non-null here, or the !! throws.
            supportSQLiteQuery.bindTo(ti2(query!!))
            SQLiteCursor(driver, s, query)
        }
        else -> (target as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>).invoke(
            database,
            driver,
            s,
            query
        )
    }
}

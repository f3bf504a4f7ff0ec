/*
 * Wraps a fixed SQL string as a query with no arguments; bindTo passes null to the binder.
 */
package com.walletconnect

import androidx.sqlite.db.SupportSQLiteQuery

class RawSqlQuery(@JvmField val sql: String) : SupportSQLiteQuery {

    override fun getSql(): String = sql

    override fun getArgCount(): Int = 0

    override fun bindTo(statement: BindableStatement) {
        QueryArgumentBinder.bind(statement, null)
    }
}

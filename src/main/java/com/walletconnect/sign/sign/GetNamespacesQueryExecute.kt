/*
 * Binds the query's sessionId as a long to parameter index 1 of the prepared statement.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetNamespacesQuery
import com.walletconnect.SqlStatementBinder

internal class GetNamespacesQueryExecute(
    private val query: GetNamespacesQuery,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindLong(1, query.sessionId)
    }
}

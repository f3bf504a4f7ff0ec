/*
 * Binds the query's sessionId as a long to parameter 1 and its topic string to parameter 2.
 */
package com.walletconnect.sign.sign

import com.walletconnect.IsUpdateNamespaceRequestValidQuery
import com.walletconnect.SqlStatementBinder

internal class IsUpdateNamespaceRequestValidQueryExecute(
    private val query: IsUpdateNamespaceRequestValidQuery,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindLong(1, query.sessionId)
        p1.bindString(2, query.topic)
    }
}

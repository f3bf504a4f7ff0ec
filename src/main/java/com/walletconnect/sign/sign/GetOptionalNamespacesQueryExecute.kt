/*
 * Binds the query's sessionId as a long to parameter index 1 of the statement that reads optional
 * namespaces.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetOptionalNamespacesQuery
import com.walletconnect.SqlStatementBinder

internal class GetOptionalNamespacesQueryExecute(
    private val query: GetOptionalNamespacesQuery,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindLong(1, query.sessionId)
    }
}

/*
 * Binds the query's topic to parameter 1 and its requestId to parameter 2, so this order must
 * match the statement's placeholders.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder
import com.walletconnect.TempNamespaceValidityQuery

class IsUpdateNamespaceRequestValidQueryExecuteLambda(
    private val query: TempNamespaceValidityQuery,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(binder: SqlStatementBinder) {
        binder.bindString(1, query.topic)
        binder.bindLong(2, query.requestId)
    }
}

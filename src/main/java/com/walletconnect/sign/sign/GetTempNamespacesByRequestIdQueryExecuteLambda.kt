/*
 * Binds the requestId held by a TempNamespacesByRequestIdQuery to parameter 1 when that query's
 * statement runs.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder
import com.walletconnect.TempNamespacesByRequestIdQuery

class GetTempNamespacesByRequestIdQueryExecuteLambda(
    private val query: TempNamespacesByRequestIdQuery,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(binder: SqlStatementBinder) {
        binder.bindLong(1, query.requestId)
    }
}

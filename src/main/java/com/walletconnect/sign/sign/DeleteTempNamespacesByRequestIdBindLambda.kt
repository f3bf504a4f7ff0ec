/*
 * Binds the stored request id as parameter 1 of the statement this binder fills, and binds nothing
 * else.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

class DeleteTempNamespacesByRequestIdBindLambda(
    private val requestId: Long,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(binder: SqlStatementBinder) {
        binder.bindLong(1, requestId)
    }
}

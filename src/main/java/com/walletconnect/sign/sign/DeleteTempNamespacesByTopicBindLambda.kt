/*
 * Binds the stored topic string as parameter 1 of the statement being prepared.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

class DeleteTempNamespacesByTopicBindLambda(
    private val topic: String,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(binder: SqlStatementBinder) {
        binder.bindString(1, topic)
    }
}

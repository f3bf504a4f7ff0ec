/*
 * Binds the given topic string to parameter index 1 of an SQL statement when invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteOptionalNamespacesByTopicBinder(
    private val topic_: String,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindString(1, topic_)
    }
}

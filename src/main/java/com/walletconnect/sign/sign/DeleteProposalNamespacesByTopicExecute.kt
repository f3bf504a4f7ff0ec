/*
 * Binds the topic string as parameter 1 of the statement each time the binder is invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteProposalNamespacesByTopicExecute(private val topic: String) : (SqlStatementBinder) -> Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    statement.bindString(1, topic)
  }
}

/*
 * Binds the proposer key as parameter 1 of the statement, and binds nothing else, on each
 * invocation.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteProposalNamespacesProposerKeyExecute(private val proposerKey: String) :
    (SqlStatementBinder) -> Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    statement.bindString(1, proposerKey)
  }
}

/*
 * Binds the proposer key as parameter 1 of the statement each time the binder is invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteProposalExecute(private val proposerKey: String) : (SqlStatementBinder) -> Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    statement.bindString(1, proposerKey)
  }
}

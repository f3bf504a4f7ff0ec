/*
 * Binds the proposer key carried by the query object to parameter 1 of the statement.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalByKeyQuery
import com.walletconnect.SqlStatementBinder

internal class GetProposalByKeyQueryExecute(private val `query`: ProposalByKeyQuery) : (SqlStatementBinder) ->
    Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    // The key is read from the query at each invocation, not when the binder is constructed.
    statement.bindString(1, query.proposerKey)
  }
}

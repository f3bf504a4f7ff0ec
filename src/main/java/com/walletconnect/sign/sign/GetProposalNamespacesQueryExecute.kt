/*
 * Binds the query's sessionId as a long to parameter 1 of the statement each time the binder is
 * invoked.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetProposalNamespacesQuery
import com.walletconnect.SqlStatementBinder

internal class GetProposalNamespacesQueryExecute(private val `query`: GetProposalNamespacesQuery) : (SqlStatementBinder) ->
    Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    statement.bindLong(1, query.sessionId)
  }
}

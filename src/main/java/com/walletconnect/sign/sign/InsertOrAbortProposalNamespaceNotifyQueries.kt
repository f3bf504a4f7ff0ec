/*
 * Each call returns the selectQueries list reached through the database's namespace queries
 * implementation, and nothing is added to it.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalNamespaceQueriesDatabase

internal class InsertOrAbortProposalNamespaceNotifyQueries(
  private val database: ProposalNamespaceQueriesDatabase,
) : () -> List<Any?> {
  public override operator fun invoke(): List<Any?> =
      database.proposalNamespaceQueriesQueriesImpl.proposalNamespaceQueriesQueries.selectQueries
  }

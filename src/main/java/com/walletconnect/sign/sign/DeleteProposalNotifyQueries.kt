/*
 * Each call builds a new list from the proposal queries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalDatabase

internal class DeleteProposalNotifyQueries(
  private val database: ProposalDatabase,
) : () -> List<Any?> {
  public override operator fun invoke(): List<Any?> {
    val queries = database.proposalQueriesImpl.proposalQueries
    // The select queries come first, followed by the insert queries, and neither source list is
    // changed.
    return queries.selectQueries + queries.insertQueries}
}

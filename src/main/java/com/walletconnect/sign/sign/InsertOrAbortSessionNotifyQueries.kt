/*
 * Each call returns a new list that holds the proposal select queries followed by the proposal
 * insert queries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalDatabase

internal class InsertOrAbortSessionNotifyQueries(
  private val database: ProposalDatabase,
) : () -> List<Any?> {
  public override operator fun invoke(): List<Any?> {
    val queries = database.proposalQueriesImpl.proposalQueries
    return queries.selectQueries + queries.insertQueries}
}

/*
 * Maps a four-column row to the caller's type. Column 0 becomes the key. Columns 1 to 3 are
 * decoded into string lists by the chains, methods and events adapters of the namespace queries
 * implementation.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalNamespaceQueriesDatabase
import com.walletconnect.SqlCursor

internal class GetProposalNamespacesCursorMapper<T : Any>(
  private val mapper: (
    key: String,
    chains: List<String>?,
    methods: List<String>,
    events: List<String>,
  ) -> T,
  private val database: ProposalNamespaceQueriesDatabase,
) : (SqlCursor) -> T {
  public override operator fun invoke(cursor: SqlCursor): T {
    // Chains may be null, and then no decoding happens. A null key, methods or events column
    // throws at !!.
    return mapper(
      cursor.getString(0)!!,
      cursor.getString(1)?.let { database.proposalNamespaceQueriesQueriesImpl.adapters.chainsAdapter.decode(it) },
      database.proposalNamespaceQueriesQueriesImpl.adapters.methodsAdapter.decode(cursor.getString(2)!!),
      database.proposalNamespaceQueriesQueriesImpl.adapters.eventsAdapter.decode(cursor.getString(3)!!)
    )
  }
}

/*
 * Binds five values for a namespace insert: the session id and the key, then chains, methods and
 * events encoded as text by the adapters of the database's namespace queries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalNamespaceQueriesDatabase
import com.walletconnect.SqlStatementBinder

internal class InsertOrAbortProposalNamespaceExecute(
  private val sessionId: Long,
  private val key: String,
  private val chains: List<String>?,
  private val database: ProposalNamespaceQueriesDatabase,
  private val methods: List<String>,
  private val events: List<String>,
) : (SqlStatementBinder) -> Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    statement.bindLong(1, sessionId)
    statement.bindString(2, key)
    // A null chains list is bound as null and not encoded. The namespaces cursor mapper also
    // treats the chains column as nullable.
    statement.bindString(3, chains?.let { database.proposalNamespaceQueriesQueriesImpl.adapters.chainsAdapter.encode(it) }
        )
    // Methods and events are non-null lists, so both are always encoded before binding.
    statement.bindString(4, database.proposalNamespaceQueriesQueriesImpl.adapters.methodsAdapter.encode(methods))
    statement.bindString(5, database.proposalNamespaceQueriesQueriesImpl.adapters.eventsAdapter.encode(events))
  }
}

/*
 * Binds one namespace row's values to statement parameters 1 through 7, encoding each string list
 * to text with the database's namespace adapters.
 */
package com.walletconnect.sign.sign

import com.walletconnect.NamespaceDaoQueriesImpl
import com.walletconnect.SqlStatementBinder

internal class InsertOrAbortNamespaceBinder(
    private val sessionId: Long,
    private val key: String,
    private val chains: List<String>?,
    private val namespaceDaoQueries: NamespaceDaoQueriesImpl,
    private val accounts: List<String>,
    private val methods: List<String>,
    private val events: List<String>,
    private val requestId: Long,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindLong(1, sessionId)
        p1.bindString(2, key)
        // A null chains list binds null instead of an encoded string; accounts, methods and events
        // are encoded on every call.
        p1.bindString(3, chains?.let { namespaceDaoQueries.database.namespaceAdapters.chains.encode(it) })
        p1.bindString(4, namespaceDaoQueries.database.namespaceAdapters.accounts.encode(accounts))
        p1.bindString(5, namespaceDaoQueries.database.namespaceAdapters.methods.encode(methods))
        p1.bindString(6, namespaceDaoQueries.database.namespaceAdapters.events.encode(events))
        // requestId fills the last slot, so parameter indexes here must stay in step with the
        // insert statement's placeholders.
        p1.bindLong(7, requestId)
    }
}

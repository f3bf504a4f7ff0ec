/*
 * Binds one optional namespace row to statement parameters 1 through 5, encoding list values with
 * the database's optional namespace adapters.
 */
package com.walletconnect.sign.sign

import com.walletconnect.OptionalNamespaceDaoQueriesImpl
import com.walletconnect.SqlStatementBinder

internal class InsertOrAbortOptionalNamespaceBinder(
    private val sessionId: Long,
    private val key: String,
    private val chains: List<String>?,
    private val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueriesImpl,
    private val methods: List<String>,
    private val events: List<String>,
) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(p1: SqlStatementBinder) {
        p1.bindLong(1, sessionId)
        p1.bindString(2, key)
        // A null chains list binds null; methods and events are encoded on every call.
        p1.bindString(3, chains?.let { optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.chains.encode(it) })
        p1.bindString(4, optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.methods.encode(methods))
        // Only five parameters are bound here, with no accounts or requestId slot as in
        // InsertOrAbortNamespaceBinder.
        p1.bindString(5, optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.events.encode(events))
    }
}

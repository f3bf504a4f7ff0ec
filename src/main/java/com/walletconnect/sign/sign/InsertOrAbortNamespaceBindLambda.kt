/*
 * Fills eight insert parameters in column order. The ids and strings are bound directly, and the
 * four list values are first encoded to strings by the database's tempNamespaceAdapter.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder
import com.walletconnect.TempNamespaceDaoQueries2

class InsertOrAbortNamespaceBindLambda(
    private val sessionId: Long,
    private val topic: String,
    private val key: String,
    private val chains: List<String>?,
    private val queries: TempNamespaceDaoQueries2,
    private val accounts: List<String>,
    private val methods: List<String>,
    private val events: List<String>,
    private val requestId: Long?,
    ) : Function1<SqlStatementBinder, Unit> {
    override fun invoke(binder: SqlStatementBinder) {
        val adapter = queries.database.tempNamespaceAdapter
        binder.bindLong(1, sessionId)
        binder.bindString(2, topic)
        binder.bindString(3, key)
        // A null chains list is bound as a null string, without calling the encoder.
        binder.bindString(4, chains?.let { adapter.chainsAdapter.encode(it) })
        binder.bindString(5, adapter.accountsAdapter.encode(accounts))
        binder.bindString(6, adapter.methodsAdapter.encode(methods))
        binder.bindString(7, adapter.eventsAdapter.encode(events))
        // requestId is nullable, and a null value is passed straight to bindLong.
        binder.bindLong(8, requestId)
    }
}

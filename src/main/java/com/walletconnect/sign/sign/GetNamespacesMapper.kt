/*
 * Turns one cursor row into a value through the supplied five-argument mapper, decoding each
 * stored list column with the matching namespace adapter from the database.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.NamespaceDaoQueriesImpl
import com.walletconnect.SqlCursor

internal class GetNamespacesMapper(
    private val mapper: Function5<String, List<String>?, List<String>, List<String>, List<String>, Any?>,
    private val namespaceDaoQueries: NamespaceDaoQueriesImpl,
) : Function1<SqlCursor, Any?> {
    override fun invoke(p1: SqlCursor): Any? {
        // The cast throws ClassCastException if any cursor other than a CursorWrapper is passed
        // in.
        val cursor = p1 as CursorWrapper
        return mapper.invoke(
            cursor.getString(0)!!,
            cursor.getString(1)?.let { namespaceDaoQueries.database.namespaceAdapters.chains.decode(it) },
            namespaceDaoQueries.database.namespaceAdapters.accounts.decode(cursor.getString(2)!!),
            namespaceDaoQueries.database.namespaceAdapters.methods.decode(cursor.getString(3)!!),
            namespaceDaoQueries.database.namespaceAdapters.events.decode(cursor.getString(4)!!)
        )
    }
}

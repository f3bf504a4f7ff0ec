/*
 * Turns one cursor row into a value through the supplied four-argument mapper, decoding list
 * columns with the database's optional namespace adapters.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.OptionalNamespaceDaoQueriesImpl
import com.walletconnect.SqlCursor

internal class GetOptionalNamespacesMapper(
    private val mapper: Function4<String, List<String>?, List<String>, List<String>, Any?>,
    private val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueriesImpl,
) : Function1<SqlCursor, Any?> {
    override fun invoke(p1: SqlCursor): Any? {
        // The cast throws ClassCastException if any cursor other than a CursorWrapper is passed
        // in.
        val cursor = p1 as CursorWrapper
        return mapper.invoke(
            cursor.getString(0)!!,
            cursor.getString(1)?.let { optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.chains.decode(it) },
            optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.methods.decode(cursor.getString(2)!!),
            optionalNamespaceDaoQueries.database.optionalNamespaceAdapters.events.decode(cursor.getString(3)!!)
        )
    }
}

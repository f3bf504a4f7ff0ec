/*
 * Turns one cursor row into a result by reading six columns in order. The four list columns are
 * decoded with the database's tempNamespaceAdapter, and all six values go to the supplied mapper.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.SqlCursor
import com.walletconnect.TempNamespaceDaoQueries2

class GetTempNamespacesByRequestIdCursorLambda(
    private val mapper: (Long, String, List<String>?, List<String>, List<String>, List<String>) -> Any,
    private val queries: TempNamespaceDaoQueries2,
) : Function1<SqlCursor, Any> {
    override fun invoke(cursor: SqlCursor): Any {
        // The cast assumes a CursorWrapper, so any other SqlCursor throws ClassCastException.
        val cursorWrapper = cursor as CursorWrapper
        val adapter = queries.database.tempNamespaceAdapter
        // Columns 0, 1, 3, 4 and 5 are forced non-null with !!, so a null there throws. A null
        // column 2 gives a null chains list without calling the decoder.
        return mapper(
            cursorWrapper.getLongOrNull(0)!!,
            cursorWrapper.getString(1)!!,
            cursorWrapper.getString(2)?.let { adapter.chainsAdapter.decode(it) },
            adapter.accountsAdapter.decode(cursorWrapper.getString(3)!!),
            adapter.methodsAdapter.decode(cursorWrapper.getString(4)!!),
            adapter.eventsAdapter.decode(cursorWrapper.getString(5)!!)
        )
    }
}

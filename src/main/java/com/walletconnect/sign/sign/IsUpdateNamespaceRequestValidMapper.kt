/*
 * Returns true only when column 0 holds 1; a null column makes !! throw.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.SqlCursor

internal object IsUpdateNamespaceRequestValidMapper : Function1<SqlCursor, Boolean> {
    override fun invoke(p1: SqlCursor): Boolean = (p1 as CursorWrapper).getLongOrNull(0)!! == 1L
}

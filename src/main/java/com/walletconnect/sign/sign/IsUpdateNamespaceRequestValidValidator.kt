/*
 * Treats column 0 as a flag that is true only when it holds 1, and a null value throws.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.SqlCursor

object IsUpdateNamespaceRequestValidValidator : Function1<SqlCursor, Boolean> {
    override fun invoke(cursor: SqlCursor) = (cursor as CursorWrapper).getLongOrNull(0)!! == 1L
}

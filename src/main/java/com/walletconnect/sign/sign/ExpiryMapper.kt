/*
 * Reads the Long in column 0 of the current row, and throws NullPointerException if that column is
 * null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.SqlCursor

internal object ExpiryMapper : Function1<SqlCursor, Long> {
  public override operator fun invoke(cursor: SqlCursor): Long = 
      (cursor as CursorWrapper).getLong(0)!!
}

/*
 * Reads column 0 of the current row as a string, and throws NullPointerException if that column is
 * null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.CursorWrapper
import com.walletconnect.SqlCursor

internal object HasTopicMapper : Function1<SqlCursor, String> {
  public override operator fun invoke(cursor: SqlCursor): String = 
      (cursor as CursorWrapper).getString(0)!!
}

/*
 * Turns the current cursor row into a value: it reads columns 0 to 10 and passes them, in the same
 * order, to the supplied eleven-argument mapper, such as SessionByTopicFactory.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ColumnAdapter
import com.walletconnect.CursorWrapper
import com.walletconnect.SessionDaoQueries2
import com.walletconnect.SqlCursor
import kotlin.jvm.functions.Function11

internal class SessionByTopicRowMapper(
  private val mapper: Function11<Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?, Any>,
  private val queries: SessionDaoQueries2,
) : Function1<SqlCursor, Any> {
  /**
   * Columns 0-3, 6, 8 and 9 are read with !!, so a null there throws. In column 8 only a stored 1
   * gives true, and 0 or 2 give false. A null column 10 stays null; otherwise propertiesAdapter
   * decodes it into a map.
   */
  public override operator fun invoke(cursor: SqlCursor): Any = (cursor as CursorWrapper).run {
      mapper(
      getLong(0)!!,
      getString(1)!!,
      getLong(2)!!,
      getString(3)!!,
      getString(4),
      getString(5),
      getString(6)!!,
      getString(7),
      getLong(8)!! == 1L,
      getString(9)!!,
      getString(10)?.let {     (queries.database.adapters.propertiesAdapter as ColumnAdapter).decode(it) as Map<String, String>}
          )
    }
}

/*
 * Binds the topic held by the query object as parameter 1 of a statement that looks up a session's
 * id by its topic.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetSessionIdByTopicQuery
import com.walletconnect.SqlStatementBinder

internal class GetSessionIdByTopicQueryBinder(
  private val query: GetSessionIdByTopicQuery,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, query.topic)
  }
}

/*
 * Binds the topic held by the query object as parameter 1 of a statement that checks whether that
 * topic exists.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoHasTopicQuery
import com.walletconnect.SqlStatementBinder

internal class SessionDaoHasTopicQueryBinder(
  private val query: SessionDaoHasTopicQuery,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, query.topic)
  }
}

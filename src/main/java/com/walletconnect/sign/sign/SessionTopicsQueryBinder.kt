/*
 * Binds the query's pairingTopic, not a session topic, as parameter 1 of a statement that selects
 * session topics.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionTopicsQuery
import com.walletconnect.SqlStatementBinder

internal class SessionTopicsQueryBinder(
  private val query: SessionTopicsQuery,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, query.pairingTopic)
  }
}

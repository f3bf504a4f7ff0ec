/*
 * Binds the topic held by the query object as the single parameter, at index 1, of the expiry
 * lookup.
 */
package com.walletconnect.sign.sign

import com.walletconnect.GetExpiryQuery
import com.walletconnect.SqlStatementBinder

internal class GetExpiryQueryBinder(
  private val query: GetExpiryQuery,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, query.topic)
  }
}

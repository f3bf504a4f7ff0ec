/*
 * Binds the session topic as the only parameter, at index 1, of a delete statement.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class DeleteSessionBinder(
  private val topic: String,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, topic)
  }
}

/*
 * Binds the new expiry as parameter 1 and the session topic as parameter 2 of a statement that
 * updates one session's expiry.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class UpdateSessionExpiryBinder(
  private val expiry: Long,
  private val topic: String,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindLong(1, expiry)
      statement.bindString(2, topic)
  }
}

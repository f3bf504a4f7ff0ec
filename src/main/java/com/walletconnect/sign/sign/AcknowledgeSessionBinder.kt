/*
 * Binds the two parameters of a statement that sets the acknowledged flag for the session with a
 * given topic.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SqlStatementBinder

internal class AcknowledgeSessionBinder(
  private val isAcknowledged: Boolean,
  private val topic: String,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      // The Boolean is stored as a number: true binds 1L and false binds 0L.
      statement.bindLong(1, if (isAcknowledged) 1L else 0L)
      statement.bindString(2, topic)
  }
}

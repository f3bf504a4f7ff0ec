/*
 * Binds the ten columns of a new session row at indexes 1 to 10, from topic through properties,
 * and binds no id. Two values are converted before binding: the acknowledged flag becomes a number
 * and the properties map is serialized to a String.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ColumnAdapter
import com.walletconnect.SessionDaoQueries2
import com.walletconnect.SqlStatementBinder

internal class InsertOrAbortSessionBinder(
  private val topic: String,
  private val pairingTopic: String,
  private val expiry: Long,
  private val relayProtocol: String,
  private val relayData: String,
  private val controllerKey: String,
  private val selfParticipant: String,
  private val peerParticipant: String,
  private val isAcknowledged: Boolean,
  private val properties: Map<String, String>?,
  private val queries: SessionDaoQueries2,
) : Function1<SqlStatementBinder, Unit> {
  public override operator fun invoke(statement: SqlStatementBinder): Unit {
      statement.bindString(1, topic)
      statement.bindString(2, pairingTopic)
      statement.bindLong(3, expiry)
      statement.bindString(4, relayProtocol)
      statement.bindString(5, relayData)
      statement.bindString(6, controllerKey)
      statement.bindString(7, selfParticipant)
      statement.bindString(8, peerParticipant)
      // true binds 1L and false binds 0L, which fits the row mappers, where only 1 reads back as
      // true.
      statement.bindLong(9, if (isAcknowledged) 1L else 0L)
      // A null map binds null. Otherwise the database's propertiesAdapter encodes the map, and the
      // cast throws if the encoded value is not a String.
      statement.bindString(10, properties?.let {     (queries.database.adapters.propertiesAdapter as ColumnAdapter).encode(it) as String})
  }
}

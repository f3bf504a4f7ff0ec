/*
 * Binds eleven proposal values to statement parameters 1 to 11. They follow the same field order
 * that the proposal cursor mappers pass to their mapper. Icons are always encoded by the icons
 * adapter, and properties are encoded by the properties adapter only when present.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalDatabase
import com.walletconnect.SqlStatementBinder

internal class InsertOrAbortSessionExecute(
  private val requestId: Long?,
  private val pairingTopic: String,
  private val name: String,
  private val description: String,
  private val url: String,
  private val database: ProposalDatabase,
  private val icons: List<String>,
  private val relayProtocol: String,
  private val relayData: String?,
  private val proposerKey: String,
  private val properties: Map<String, String>?,
  private val redirect: String,
) : (SqlStatementBinder) -> Unit {
  public override operator fun invoke(statement: SqlStatementBinder) {
    // requestId is nullable, and it is handed to bindLong as is, including when it is null.
    statement.bindLong(1, requestId)
    statement.bindString(2, pairingTopic)
    statement.bindString(3, name)
    statement.bindString(4, description)
    statement.bindString(5, url)
    database.proposalQueriesImpl.adapters.iconsAdapter.encode(icons).let { statement.bindString(6, it)}
    statement.bindString(7, relayProtocol)
    // relayData is bound directly, without an adapter, and may be null.
    statement.bindString(8, relayData)
    statement.bindString(9, proposerKey)
    // When properties is null, null is bound in place of an encoded map.
    statement.bindString(10, properties?.let { database.proposalQueriesImpl.adapters.propertiesAdapter.encode(it) }
        )
    statement.bindString(11, redirect)
  }
}

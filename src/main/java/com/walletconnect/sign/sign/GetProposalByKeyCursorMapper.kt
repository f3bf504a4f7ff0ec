/*
 * Turns one eleven-column cursor row into the caller's type. Column 0 is read as a long, and the
 * other columns are read as text. The icons in column 5 are always decoded. The properties in
 * column 9 are decoded only when present, using adapters held by the database's proposal queries.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalDatabase
import com.walletconnect.SqlCursor

internal class GetProposalByKeyCursorMapper<T : Any>(
  private val mapper: (
    id: Long,
    pairingTopic: String,
    name: String,
    description: String,
    url: String,
    icons: List<String>,
    relayProtocol: String,
    relayData: String?,
    proposerKey: String,
    properties: Map<String, String>?,
    redirect: String,
  ) -> T,
  private val database: ProposalDatabase,
) : (SqlCursor) -> T {
  public override operator fun invoke(cursor: SqlCursor): T {
    // The !! on columns 0 to 6, 8 and 10 means a null there throws before the mapper runs. Columns
    // 7 and 9 pass null through.
    return mapper(
      cursor.getLongOrNull(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      database.proposalQueriesImpl.adapters.iconsAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6)!!,
      cursor.getString(7),
      cursor.getString(8)!!,
      cursor.getString(9)?.let { database.proposalQueriesImpl.adapters.propertiesAdapter.decode(it) },
      cursor.getString(10)!!
    )
  }
}

/*
 * SQLDelight query listing the topic of each SessionDao row whose pairingTopic equals the given
 * value; the mapper handed to Query turns each cursor row into a result.
 */
package com.walletconnect

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.walletconnect.sign.sign.`SessionDaoQueriesImpl$GetAllSessionTopicsByPairingTopicQuery$execute$1`
import com.walletconnect.sign.sign.`SessionDaoQueriesImpl$getAllSessionTopicsByPairingTopic$1`

class SessionTopicsQuery(
  @JvmField val queries: SessionQueries,
  @JvmField val pairingTopic: kotlin.String,
  mapper: `SessionDaoQueriesImpl$getAllSessionTopicsByPairingTopic$1`
) : Query<kotlin.Any>(queries.sessionTopicQueries, mapper) {
  override fun execute(): SqlCursor {
    val driver = queries.driver
    val identifier: Int = 1480104057
    val binders = `SessionDaoQueriesImpl$GetAllSessionTopicsByPairingTopicQuery$execute$1`(this)
    // The fixed identifier lets the driver reuse its compiled statement, and 1 is the count of
    // bound parameters, filled by the binders object built from this query; a driver of any other
    // type throws ClassCastException here.
    return (driver as AndroidSqliteDriver)
      .executeQuery(identifier, "SELECT topic\nFROM SessionDao\nWHERE pairingTopic = ?", 1, binders)
  }

  override fun toString(): kotlin.String = "SessionDao.sq:getAllSessionTopicsByPairingTopic"
}

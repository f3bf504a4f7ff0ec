/*
 * Runs the getSessionByTopic select through the shared driver, binding the topic to its single
 * placeholder. The resulting cursor is turned into rows by the mapper the caller supplies.
 */
package com.walletconnect

class GetSessionByTopicQuery<out T : Any>(
  private val queries: SessionDaoQueriesImpl,
  private val topic: String,
  mapper: (SqlCursor) -> T
) : Query<T>(queries.getSessionByTopic, mapper) {
  override fun execute(): SqlCursor = queries.driver.executeQuery(-352980156, """
  |SELECT sd.id, sd.topic, sd.expiry, sd.relay_protocol, sd.relay_data, sd.controller_key, sd.self_participant, sd.peer_participant, sd.is_acknowledged, sd.pairingTopic, sd.properties
  |FROM SessionDao sd
  |WHERE topic = ?
  """.trimMargin(), 1) {
    // The trailing 1 above matches the one placeholder, which this block fills with the topic.
    bindString(1, topic)
  }

  override fun toString(): String  = "SessionDao.sq:getSessionByTopic"
}

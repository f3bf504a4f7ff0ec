/*
 * Builds a SessionDaoRow from eleven column values, in the order SessionDaoRowMapper reads columns
 * 0 to 10. relay_data, controller_key, peer_participant and properties may be null. id, topic,
 * expiry, relay_protocol, self_participant, is_acknowledged and pairingTopic are non-null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoRow
import kotlin.jvm.functions.Function11

internal object SessionDaoRowFactory : Function11<Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?, SessionDaoRow> {
  public override operator fun invoke(
      id: Long,
      topic: String,
      expiry: Long,
      relay_protocol: String,
      relay_data: String?,
      controller_key: String?,
      self_participant: String,
      peer_participant: String?,
      is_acknowledged: Boolean,
      pairingTopic: String,
      properties: Map<String, String>?,
  ): SessionDaoRow = SessionDaoRow(
      id,
      topic,
      expiry,
      relay_protocol,
      relay_data,
      controller_key,
      self_participant,
      peer_participant,
      is_acknowledged,
      pairingTopic,
      properties
  )
}

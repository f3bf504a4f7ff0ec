/*
 * Builds a SessionByTopic from eleven column values, in the order SessionByTopicRowMapper reads
 * columns 0 to 10. relay_data, controller_key, peer_participant and properties may be null. id,
 * topic_, expiry, relay_protocol, self_participant, is_acknowledged and pairingTopic are non-null.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionByTopic
import kotlin.jvm.functions.Function11

internal object SessionByTopicFactory : Function11<Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?, SessionByTopic> {
  public override operator fun invoke(
      id: Long,
      topic_: String,
      expiry: Long,
      relay_protocol: String,
      relay_data: String?,
      controller_key: String?,
      self_participant: String,
      peer_participant: String?,
      is_acknowledged: Boolean,
      pairingTopic: String,
      properties: Map<String, String>?,
  ): SessionByTopic = SessionByTopic(
      id,
      topic_,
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

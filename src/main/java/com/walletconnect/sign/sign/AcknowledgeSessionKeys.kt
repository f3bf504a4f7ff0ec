/*
 * Builds a list by joining eight key values with their + operator: seven come from sessionKeys and
 * pairingTopic comes from pairingKeys on the same database.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoQueries2

internal class AcknowledgeSessionKeys(
  private val queries: SessionDaoQueries2,
) : () -> List<*> {
  public override operator fun invoke(): List<*> {
      queries.database.sessionKeys.run {
          return expiry + controllerKey + relayProtocol + peerParticipant + relayData + queries.database.pairingKeys.pairingTopic + isAcknowledged + selfParticipant
      }
  }
}

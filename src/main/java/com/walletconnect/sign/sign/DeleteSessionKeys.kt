/*
 * Returns the same eight-key list as the acknowledge, insert and expiry-update key classes, and
 * combines it through the + operator of the key values.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoQueries2

internal class DeleteSessionKeys(
  private val queries: SessionDaoQueries2,
) : () -> List<*> {
  public override operator fun invoke(): List<*> {
      queries.database.sessionKeys.run {
          return expiry + controllerKey + relayProtocol + peerParticipant + relayData + queries.database.pairingKeys.pairingTopic + isAcknowledged + selfParticipant
      }
  }
}

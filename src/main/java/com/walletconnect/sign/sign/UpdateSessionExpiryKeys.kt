/*
 * Returns the eight-key list shared with the acknowledge, delete and insert key classes: seven
 * session keys plus pairingTopic, joined with their + operator.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoQueries2

internal class UpdateSessionExpiryKeys(
  private val queries: SessionDaoQueries2,
) : () -> List<*> {
  public override operator fun invoke(): List<*> {
      queries.database.sessionKeys.run {
          return expiry + controllerKey + relayProtocol + peerParticipant + relayData + queries.database.pairingKeys.pairingTopic + isAcknowledged + selfParticipant
      }
  }
}

/*
 * Returns the same eight-key list as the other key classes: seven session keys plus pairingTopic
 * from pairingKeys, joined with their + operator.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionDaoQueries2

internal class InsertOrAbortSessionKeys(
  private val queries: SessionDaoQueries2,
) : () -> List<*> {
  public override operator fun invoke(): List<*> {
      queries.database.sessionKeys.run {
          return expiry + controllerKey + relayProtocol + peerParticipant + relayData + queries.database.pairingKeys.pairingTopic + isAcknowledged + selfParticipant
      }
  }
}

/*
 * Builds a SessionProposal from the eleven values it receives and passes each one through
 * unchanged, in the order it arrives.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionProposal

internal object GetListOfProposalDaosRowMapper : (Long, String, String, String, String, List<String>,
    String, String?, String, Map<String, String>?, String) -> SessionProposal {
  /**
   * Its parameter list matches the mapper type that the proposal cursor mappers take, so this
   * object can serve as that mapper.
   */
  public override operator fun invoke(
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
  ): SessionProposal = SessionProposal(id, pairingTopic, name, description, url, icons, relayProtocol,
      relayData, proposerKey, properties, redirect)
}

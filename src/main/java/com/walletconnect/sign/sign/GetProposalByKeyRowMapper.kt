/*
 * Builds a SessionProposal by passing the eleven received values straight to its constructor, in
 * the same order.
 */
package com.walletconnect.sign.sign

import com.walletconnect.SessionProposal

internal object GetProposalByKeyRowMapper : (Long, String, String, String, String, List<String>,
    String, String?, String, Map<String, String>?, String) -> SessionProposal {
  /**
   * The parameter types and order match the mapper expected by the proposal cursor mappers, so
   * this object can be supplied as one.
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

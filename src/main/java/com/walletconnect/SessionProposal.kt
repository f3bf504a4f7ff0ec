/*
 * Holds the pairing, metadata, relay and proposer key fields of a session proposal.
 */
package com.walletconnect

data class SessionProposal(
    val request_id: Long,
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val relay_protocol: String,
    val relay_data: String?,
    val proposer_key: String,
    val properties: Map<String, String>?,
    val redirect: String
) {
    /**
     * Prints one field per line under a ProposalDao header; trimMargin strips each line up to its
     * leading bar, and a null relay_data or properties prints as null.
     */
    override fun toString(): String = """
  |ProposalDao [
  |  request_id: $request_id
  |  pairingTopic: $pairingTopic
  |  name: $name
  |  description: $description
  |  url: $url
  |  icons: $icons
  |  relay_protocol: $relay_protocol
  |  relay_data: $relay_data
  |  proposer_key: $proposer_key
  |  properties: $properties
  |  redirect: $redirect
  |]
  """.trimMargin()
}

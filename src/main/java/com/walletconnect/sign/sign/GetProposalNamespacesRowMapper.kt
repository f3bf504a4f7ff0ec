/*
 * Builds ProposalNamespaces from the key, chains, methods and events in that order. Chains stays
 * null when it is absent.
 */
package com.walletconnect.sign.sign

import com.walletconnect.ProposalNamespaces

internal object GetProposalNamespacesRowMapper : (String, List<String>?, List<String>, List<String>) -> ProposalNamespaces {
  public override operator fun invoke(
    key: String,
    chains: List<String>?,
    methods: List<String>,
    events: List<String>,
  ): ProposalNamespaces = ProposalNamespaces(key, chains, methods, events)
}

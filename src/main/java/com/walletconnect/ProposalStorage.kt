/*
 * Persists session proposals across three tables (the proposal row, its required namespaces and
 * its optional namespaces), linked by the proposal id. insertProposal writes the main row first
 * and then one namespace row per chain key. findProposal reads the row by proposer public key and
 * passes createProposal as the row mapper; that mapper queries both namespace tables to rebuild
 * the full SessionProposal. deleteProposal only launches its delete on a shared coroutine scope,
 * so the row may still be readable right after it returns.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.scope
import com.walletconnect.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.proposal.ProposalDaoQueries
import com.walletconnect.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import kotlinx.coroutines.launch

class ProposalStorage(
    val proposalDaoQueries: ProposalDaoQueries,
    val requiredNamespaceDaoQueries: ProposalNamespaceDaoQueries,
    val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueries
) {
    fun findProposal(proposerPubKey: String): SessionProposal {
        // executeAsOne throws when no row, or more than one, matches the key, so callers must look
        // up a proposal that is stored.
        return proposalDaoQueries.getProposalByKey(proposerPubKey, ::createProposal).executeAsOne()
    }

    fun insertProposal(proposal: SessionProposal) {
        proposalDaoQueries.insertOrAbortSession(
            proposal.id,
            proposal.topic.value,
            proposal.relayProtocol,
            proposal.relayData,
            proposal.proposerPublicKey,
            proposal.chains,
            proposal.url,
            proposal.description,
            proposal.name,
            proposal.properties,
            proposal.pairingTopic
        )

        proposal.requiredNamespaces.forEach { (chain, namespace) ->
            requiredNamespaceDaoQueries.insertOrAbortProposalNamespace(
                proposal.id,
                chain,
                namespace.b,
                namespace.a,
                namespace.c
            )
        }

        // A null optionalNamespaces map writes no optional rows; when read back, createProposal
        // yields an empty map rather than null.
        proposal.optionalNamespaces?.forEach { (chain, namespace) ->
            optionalNamespaceDaoQueries.insertOrAbortOptionalNamespace(
                proposal.id,
                chain,
                namespace.b,
                namespace.a,
                namespace.c
            )
        }
    }

    fun deleteProposal(key: String) {
        // Only the proposal table is addressed here; this method issues no deletes against either
        // namespace table.
        scope.launch {
            proposalDaoQueries.deleteProposalByProposerPublicKey(key)
        }
    }

    private fun createProposal(
        id: Long,
        topic: String,
        relayProtocol: String,
        relayData: String,
        proposerPublicKey: String,
        chains: List<String>,
        url: String,
        description: String,
        name: String,
        properties: Map<String, String>,
        pairingTopic: String,
    ): SessionProposal {
        // Each namespace row becomes a chain-to-namespace pair, and toMap keeps the last pair when
        // a chain key repeats.
        val requiredNamespaces = requiredNamespaceDaoQueries.getProposalNamespaces(id,) { namespace, chain ->
            chain to namespace.mapToModel()
        }.executeAsList().toMap()

        val optionalNamespaces = optionalNamespaceDaoQueries.getOptionalNamespaces(id) { namespace, chain ->
            chain to namespace.mapToModel()
        }.executeAsList().toMap()

        return SessionProposal(
            id = id,
            topic = Topic(topic),
            relayProtocol = relayProtocol,
            relayData = relayData,
            proposerPublicKey = proposerPublicKey,
            chains = chains,
            url = url,
            description = description,
            name = name,
            properties = properties,
            pairingTopic = pairingTopic,
            requiredNamespaces = requiredNamespaces,
            optionalNamespaces = optionalNamespaces
        )
    }
}

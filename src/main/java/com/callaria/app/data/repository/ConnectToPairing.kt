/*
 * Builds a connect proposal and returns a Single that runs ConnectSubscriber with it on each
 * subscription. The pairing is picked eagerly, when invoke runs: the first existing pairing, or
 * else a newly created one. All of outer's chains form one namespace whose method and event lists
 * are merged without duplicates.
 */
package com.callaria.app.data.repository

import com.walletconnect.ProposedChain
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.AppLog
import com.walletconnect.sign.client.Sign
import io.reactivex.Single

class ConnectToPairing(private val outer: WalletConnectRepository) : (Unit) -> Single<String> {
    override fun invoke(it: Unit): Single<String> {
        AppLog.debug("isParing : ${!CoreClient.Pairing.getPairings().isEmpty()}")
        val isParing: Boolean = !CoreClient.Pairing.getPairings().isEmpty()

        val pairing: Core.Model.Pairing = with(CoreClient.Pairing) { 
            when {
                // Creation errors are rethrown by ThrowPairingError, and a null result throws too.
                isParing -> getPairings().first()
                else -> create(ThrowPairingError) ?: throw Throwable("Null Pairing Error")
            }
        }

        // every chain is grouped under the eip155 namespace
        val namespacesList: Map<String, Sign.Model.Namespace.Proposal> = with(outer) {
            chains
                .groupBy { "eip155" }
                .map { (namespace, namespaces: List<ProposedChain>) -> 
                    val chainsNs = namespaces.map { chain -> chain.chainId }
                    // distinct keeps first occurrences, so methods [a,b] and [b,c] give [a,b,c].
                    val methodsNs: List<String> = namespaces.flatMap { chain -> chain.methods }.distinct()
                    val eventsNs: List<String> = namespaces.flatMap { chain -> chain.events }.distinct()
                    
                    namespace to Sign.Model.Namespace.Proposal(chainsNs, methodsNs, eventsNs)
                }.toMap()
        }

        return Single.create(ConnectSubscriber(namespacesList, pairing))
    }
}

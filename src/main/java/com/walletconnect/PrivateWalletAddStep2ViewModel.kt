package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.NetworkChain
import com.callaria.app.data.repository.WalletConnectRepository
import io.reactivex.Single

/**
 * Step 2 of adding a private wallet: the terms are agreed and the MetaMask wallet is paired over
 * WalletConnect; the approved account becomes the address to register.
 */
class PrivateWalletAddStep2ViewModel(application: Application, data: AuthenticationAddress) :
    AuthenticationAddressViewModel(application, data) {

    /** The networks that can be paired, shown on the screen. */
    val networkChains = ObservableArrayList<NetworkChain>()

    /** Both terms are agreed. */
    val agreed = ObservableBoolean(false)

    val repository: WalletConnectRepository = WalletConnectRepository.getInstance(application)

    /** The networks last loaded from the server, reused by later checks. */
    val cachedChains = ArrayList<NetworkChain>()

    private var selectedSession: SessionAccount? = null

    fun getAuthAddress(): AuthenticationAddress = authenticationAddress

    fun getSelectedSession(): SessionAccount? = selectedSession

    fun setSelectedSession(session: SessionAccount?) {
        selectedSession = session
    }

    // Kotlin callers read the base liveData as getLiveData(); another JVM name keeps it apart from the property getter.
    @JvmName("liveDataOf")
    fun getLiveData() = liveData

    /** Loads the networks from the server and keeps them in cachedChains. */
    fun loadNetworkChains(): Single<List<NetworkChain>> =
        ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getMetamaskList(), LoadingStateConsumer(loading, 30)))
            .map { chains ->
                cachedChains.clear()
                cachedChains.addAll(chains)
                chains
            }

    /** Forgets the account of an earlier pairing. */
    fun reset() {
        selectedSession = null
        authenticationAddress.address = ""
        authenticationAddress.topic = null
        authenticationAddress.chainId = null
    }

    /** Drops the subscriptions of an earlier pairing attempt. */
    fun clearDisposables() {
        disposables.clear()
    }
}

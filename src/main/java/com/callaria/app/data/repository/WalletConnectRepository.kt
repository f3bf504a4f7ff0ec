/*
 * Sets up the WalletConnect Core and Sign clients once per process and offers a dapp-side flow for
 * pairing with a wallet and sending requests. Building the singleton initializes CoreClient, then
 * SignClient on top of it, then registers a DappDelegateImpl that holds this repository. connect
 * clears current sessions, waits, and yields a pairing URI. sessionEvents exposes accountSubject,
 * which this class does not emit on itself. Companion helpers wrap listing sessions, disconnecting
 * and sending requests.
 */
package com.callaria.app.data.repository

import android.app.Application
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.DappDelegateImpl
import com.walletconnect.PairingChains
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class WalletConnectRepository(application: Application) {
    /**
     * Typed as Sign.Model, so any model subtype can pass through it.
     */
    val accountSubject = PublishSubject.create<Sign.Model>().toSerialized()
    val chains = listOf(PairingChains.ethereumMainnet)

    /**
     * Core must start first, because SignClient's init takes CoreClient. Init errors are only
     * printed, so construction succeeds even if a client failed to start.
     */
    init {
        CoreClient.initialize(appMetadata, relayUrl, connectionType, application) { error ->
            error.throwable.printStackTrace()
        }
        SignClient.initialize(Sign.Params.Init(CoreClient)) { error ->
            error.throwable.printStackTrace()
        }
        SignClient.setDappDelegate(DappDelegateImpl(this))
    }

    /**
     * getSessions() runs when connect() is called, not at subscription, so resubscribing reuses
     * that older list. The 2 s delay runs on RxJava's computation scheduler, between the
     * disconnect step and pairing.
     */
    fun connect(): Single<String> {
        // Old sessions are dropped, then a pairing is made and the session proposed on it; the
        // Single gives the pairing URI for the wallet.
        return Single.just(getSessions())
            .map(DisconnectOldSessions(this)::invoke)
            .delay(2L, TimeUnit.SECONDS)
            .flatMap(ConnectToPairing(this)::invoke)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sessionEvents(): Flowable<Sign.Model> {
        return accountSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    companion object {
        @Volatile
        private var instance : WalletConnectRepository? = null
        /**
         * The first call runs the SDK setup in init. Later calls return that instance and ignore
         * their argument.
         */
        fun getInstance(context: Application) : WalletConnectRepository {
            return instance ?: synchronized(this) {
                instance ?: WalletConnectRepository(context).also { instance = it }
            }
        }

        val relayUrl = "wss://relay.walletconnect.com?projectId=YOUR_PROJECT_ID"
        val connectionType = ConnectionType.AUTOMATIC
        val appMetadata = Core.Model.AppMetaData (
            name = "SampleExchange",
            description = "SampleExchange Android Application",
            url = "https://sampleexchange.example",
            icons = listOf("https://gblobscdn.gitbook.com/spaces%2F-LJJeCjcLrr53DcT1Ml7%2Favatar.png?alt=media"),
            redirect = "app://sampleexchange.example",
        )

        fun getSessions() : ArrayList<Sign.Model.Session> {
            // Drops sessions whose metaData is null.
            return SignClient.getListOfActiveSessions().filterTo(ArrayList()) { it.metaData != null }
        }

        /**
         * A null topic becomes an empty string. The same topic is used to end both the Sign
         * session and the Core pairing.
         */
        fun disconnectSession(topic: String?) {
            SignClient.disconnect(Sign.Params.Disconnect(topic.orEmpty()), DisconnectLogger, DisconnectErrorLogger)
            CoreClient.Pairing.disconnect(Core.Params.Disconnect(topic.orEmpty()), DisconnectThrowableLogger)
        }


        fun sendRequest(request: Sign.Params.Request): Single<Long> {
            // The send starts 1 s after subscription. The Single then emits the sent request's
            // id, or the error's throwable on failure.
            return Single.just(request)
                .delay(1L, TimeUnit.SECONDS)
                .flatMap {
                    // The Single ends only when one of the two request callbacks fires. If neither
                    // fires, it never terminates.
                    Single.create<Long> { emitter ->
                        SignClient.request(
                            request,
                            { sent -> emitter.onSuccess(sent.requestId) },
                            { error -> emitter.onError(error.throwable) }
                        )
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        }


    }
}

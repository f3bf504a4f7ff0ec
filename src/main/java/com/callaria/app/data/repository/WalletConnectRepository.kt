package com.callaria.app.data.repository

import android.app.Application
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.cz2
import com.walletconnect.d20
import com.walletconnect.eo3
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sz2
import com.walletconnect.vz2
import com.walletconnect.zz2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class WalletConnectRepository(application: Application) {
    private val accountSubject = PublishSubject.create<Any>().toSerialized()
    val chains = listOf(d20.c)

    /**
     * SignClient is built from vz2(CoreClient), so CoreClient.initialize must run first. Init
     * errors are only printed and never fail construction.
     */
    init {
        CoreClient.initialize(appMetadata, relayUrl, connectionType, application) { error ->
            error.throwable.printStackTrace()
        }
        SignClient.initialize(vz2(CoreClient)) { error ->
            error.throwable.printStackTrace()
        }
        SignClient.setDappDelegate(eo3(this))
    }

    fun connect(): Single<Any> {
        // getActiveSessions runs when connect() is called, not on subscribe, and its result is
        // replaced by chains.
        return Single.just(getActiveSessions())
            .map { chains }
            .delay(2L, TimeUnit.SECONDS)
            .flatMap { chainList ->
                val pairing = requireNotNull(CoreClient.Pairing.create())
                // All chains are requested under the single "eip155" key.
                Single.create(ConnectSubscriber(mapOf("eip155" to chainList), pairing))
            }
    }

    fun getAccountEventPublisher(): Flowable<Any> {
        return accountSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { it.printStackTrace() }
    }

    companion object {
        @Volatile
        private var instance : WalletConnectRepository? = null
        /**
         * application is used only on first creation, and later calls return the existing
         * instance.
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

        fun getActiveSessions() : ArrayList<cz2> {
            // Drops sessions whose g is null.
            return SignClient.getListOfActiveSessions().filterTo(ArrayList()) { it.g != null }
        }

        fun onDisconnect(topic: String?) {
            // A null topic becomes an empty string. The sign session and the pairing are both
            // disconnected, and each failure is only printed.
            SignClient.disconnect(sz2(topic.orEmpty()), { }, { error -> error.throwable.printStackTrace() })
            CoreClient.Pairing.disconnect(Core.Params.Disconnect(topic.orEmpty())) { error ->
                error.throwable.printStackTrace()
            }
        }


        fun request(request: zz2): Single<Any> {
            // The send starts 1 s after subscription. The Single then emits the sent result, or
            // the error's throwable on failure.
            return Single.just(request)
                .delay(1L, TimeUnit.SECONDS)
                .flatMap {
                    Single.create<Any> { emitter ->
                        SignClient.request(
                            request,
                            { sent -> emitter.onSuccess(sent) },
                            { error -> emitter.onError(error.throwable) }
                        )
                    }
                }
        }


    }
}

// Stand-in for the WalletConnect Core SDK's CoreClient (com.walletconnect:android-core): pairings over the relay stand-in.
package com.walletconnect.android

import android.app.Application
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.android.relay.RelayStandIn
import com.walletconnect.sign.client.SignClient.CLIENT
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList

object CoreClient {
    var metaData: Core.Model.AppMetaData? = null
        private set

    fun initialize(
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String,
        connectionType: ConnectionType,
        application: Application,
        onError: (Core.Model.Error) -> Unit,
    ) {
        // Unlike the WalletConnect Core SDK, which opens its relay connection at initialization,
        // this stub only checks the URL scheme and stores the metadata, ignoring connectionType
        // and application.
        if (!relayServerUrl.startsWith("wss://") && !relayServerUrl.startsWith("ws://")) {
            onError(Core.Model.Error(IllegalArgumentException("Invalid relay server url: $relayServerUrl")))
            return
        }
        this.metaData = metaData
    }

    object Pairing {
        private val pairings = CopyOnWriteArrayList<Core.Model.Pairing>()

        /** A new pairing topic with its symmetric key, as the wc: URI a wallet scans or opens. */
        fun create(onError: (Core.Model.Error) -> Unit = {}): Core.Model.Pairing? {
            if (metaData == null) {
                onError(Core.Model.Error(IllegalStateException("CoreClient is not initialized")))
                return null
            }
            val topic = randomHex()
            val pairing = Core.Model.Pairing(topic, "wc:$topic@2?relay-protocol=irn&symKey=${randomHex()}")
            pairings += pairing
            return pairing
        }

        fun getPairings(): List<Core.Model.Pairing> = pairings.toList()

        fun disconnect(disconnect: Core.Params.Disconnect, onError: (Core.Model.Error) -> Unit) {
            val pairing = pairings.firstOrNull { it.topic == disconnect.topic }
            if (pairing == null) {
                onError(Core.Model.Error(IllegalStateException("No pairing for topic ${disconnect.topic}")))
                return
            }
            pairings.remove(pairing)
            RelayStandIn.unsubscribe(pairing.topic, CLIENT)
        }
    }

    internal fun randomHex(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }
}

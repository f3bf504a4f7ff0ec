// Stand-in for the WalletConnect Sign SDK's models and params (com.walletconnect:sign, not served by the registry).
package com.walletconnect.sign.client

import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient

object Sign {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class ApprovedSession(
            val topic: String,
            val metaData: Core.Model.AppMetaData?,
            val namespaces: Map<String, Namespace.Session>,
            val accounts: List<String>,
        ) : Model()

        data class RejectedSession(val topic: String, val reason: String) : Model()

        data class UpdatedSession(val topic: String, val namespaces: Map<String, Namespace.Session>) : Model()

        data class DeletedSession(val topic: String, val reason: String) : Model()

        data class ConnectionState(val isAvailable: Boolean) : Model()

        data class SessionEvent(val name: String, val data: String) : Model()

        data class SessionRequestResponse(
            val topic: String,
            val chainId: String?,
            val method: String,
            val result: JsonRpcResponse,
        ) : Model()

        sealed class JsonRpcResponse : Model() {
            abstract val id: Long

            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()

            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
        ) : Model()

        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>?, val methods: List<String>, val events: List<String>) : Namespace()

            data class Session(
                val chains: List<String>?,
                val accounts: List<String>,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()
        }

        data class SentRequest(
            val requestId: Long,
            val sessionTopic: String,
            val method: String,
            val params: String,
            val chainId: String,
        ) : Model()
    }

    object Params {
        data class Init(val core: CoreClient)

        data class Connect(val namespaces: Map<String, Model.Namespace.Proposal>, val pairing: Core.Model.Pairing)

        data class Request(val sessionTopic: String, val method: String, val params: String, val chainId: String)

        data class Disconnect(val sessionTopic: String)
    }
}

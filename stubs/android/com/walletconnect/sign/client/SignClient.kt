// Stand-in for the WalletConnect Sign SDK's SignClient, dapp side (com.walletconnect:sign): proposes sessions and sends requests over the relay stand-in.
package com.walletconnect.sign.client

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.RelayStandIn
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object SignClient {
    /** This client's name on the relay. */
    internal const val CLIENT = "dapp"

    interface DappDelegate {
        fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession)
        fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession)
        fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession)
        fun onSessionExtend(session: Sign.Model.Session)
        fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent)
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession)
        fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse)
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
        fun onError(error: Sign.Model.Error)
    }

    private val gson = Gson()
    private val ids = AtomicLong(System.currentTimeMillis() * 1000)
    private var initialized = false
    private var delegate: DappDelegate? = null
    private val sessions = ConcurrentHashMap<String, Sign.Model.Session>()
    /** Requests sent and not answered yet: id to (method, chainId). */
    private val pendingRequests = ConcurrentHashMap<Long, Pair<String, String>>()

    fun initialize(init: Sign.Params.Init, onError: (Sign.Model.Error) -> Unit) {
        if (init.core.metaData == null) {
            onError(Sign.Model.Error(IllegalStateException("CoreClient is not initialized")))
            return
        }
        initialized = true
    }

    fun setDappDelegate(delegate: DappDelegate) {
        this.delegate = delegate
    }

    /** Sends the session proposal on the pairing topic; the wallet answers there when it opens the pairing URI. */
    fun connect(connect: Sign.Params.Connect, onSuccess: () -> Unit, onError: (Sign.Model.Error) -> Unit) {
        if (!initialized) {
            onError(Sign.Model.Error(IllegalStateException("SignClient is not initialized")))
            return
        }
        val pairingTopic = connect.pairing.topic
        val id = ids.incrementAndGet()
        val params = JsonObject().apply {
            add("requiredNamespaces", gson.toJsonTree(connect.namespaces))
            add("proposer", gson.toJsonTree(CoreClient.metaData))
        }
        RelayStandIn.subscribe(pairingTopic, CLIENT) { onPairingMessage(pairingTopic, it) }
        // The proposal goes out as plain JSON and without the dapp's public key, whereas the
        // WalletConnect SDK encrypts every relay message with the topic's key.
        RelayStandIn.publish(pairingTopic, CLIENT, rpcRequest(id, "wc_sessionPropose", params))
        onSuccess()
    }

    fun request(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        if (!sessions.containsKey(request.sessionTopic)) {
            onError(Sign.Model.Error(IllegalStateException("No session for topic ${request.sessionTopic}")))
            return
        }
        val id = ids.incrementAndGet()
        val params = JsonObject().apply {
            add("request", JsonObject().apply {
                addProperty("method", request.method)
                add("params", JsonParser.parseString(request.params))
            })
            addProperty("chainId", request.chainId)
        }
        pendingRequests[id] = request.method to request.chainId
        RelayStandIn.publish(request.sessionTopic, CLIENT, rpcRequest(id, "wc_sessionRequest", params))
        onSuccess(Sign.Model.SentRequest(id, request.sessionTopic, request.method, request.params, request.chainId))
    }

    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit, onError: (Sign.Model.Error) -> Unit) {
        if (sessions.remove(disconnect.sessionTopic) == null) {
            onError(Sign.Model.Error(IllegalStateException("No session for topic ${disconnect.sessionTopic}")))
            return
        }
        val params = JsonObject().apply { addProperty("code", 6000); addProperty("message", "User disconnected") }
        RelayStandIn.publish(disconnect.sessionTopic, CLIENT, rpcRequest(ids.incrementAndGet(), "wc_sessionDelete", params))
        RelayStandIn.unsubscribe(disconnect.sessionTopic, CLIENT)
        onSuccess(disconnect)
    }

    fun getListOfActiveSessions(): List<Sign.Model.Session> =
        sessions.values.filter { it.expiry > System.currentTimeMillis() / 1000 }

    /** The wallet's answer to the proposal: approval with its session topic and accounts, or a rejection. */
    private fun onPairingMessage(pairingTopic: String, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        if (!json.has("result") && !json.has("error")) return
        if (json.has("error")) {
            delegate?.onSessionRejected(Sign.Model.RejectedSession(pairingTopic, json.getAsJsonObject("error").get("message").asString))
            return
        }
        val result = json.getAsJsonObject("result")
        // This answer carries the session itself; in the WalletConnect protocol it holds only the
        // wallet's public key, the session topic comes from key agreement, and namespaces, expiry
        // and metadata arrive later in a wc_sessionSettle request.
        val topic = result.get("sessionTopic").asString
        val namespaces = LinkedHashMap<String, Sign.Model.Namespace.Session>()
        for ((key, value) in result.getAsJsonObject("namespaces").entrySet()) {
            namespaces[key] = gson.fromJson(value, Sign.Model.Namespace.Session::class.java)
        }
        val metaData = gson.fromJson(result.get("metadata"), Core.Model.AppMetaData::class.java)
        sessions[topic] = Sign.Model.Session(pairingTopic, topic, result.get("expiry").asLong, namespaces, metaData)
        RelayStandIn.subscribe(topic, CLIENT) { onSessionMessage(topic, it) }
        delegate?.onSessionApproved(Sign.Model.ApprovedSession(topic, metaData, namespaces, namespaces.values.flatMap { it.accounts }))
    }

    private fun onSessionMessage(topic: String, message: String) {
        val json = JsonParser.parseString(message).asJsonObject
        // Only deletes and request answers are handled here, and wc_sessionUpdate,
        // wc_sessionExtend and wc_sessionEvent are dropped. Unlike in the SDK, the matching
        // delegate callbacks and onConnectionStateChange are never called.
        when {
            json.get("method")?.asString == "wc_sessionDelete" -> {
                sessions.remove(topic)
                RelayStandIn.unsubscribe(topic, CLIENT)
                delegate?.onSessionDelete(Sign.Model.DeletedSession(topic, json.getAsJsonObject("params").get("message").asString))
            }
            json.has("result") || json.has("error") -> {
                val id = json.get("id").asLong
                val (method, chainId) = pendingRequests.remove(id) ?: return
                val response = if (json.has("result")) {
                    Sign.Model.JsonRpcResponse.JsonRpcResult(id, json.get("result").asString)
                } else {
                    val error = json.getAsJsonObject("error")
                    Sign.Model.JsonRpcResponse.JsonRpcError(id, error.get("code").asInt, error.get("message").asString)
                }
                delegate?.onSessionRequestResponse(Sign.Model.SessionRequestResponse(topic, chainId, method, response))
            }
        }
    }

    private fun rpcRequest(id: Long, method: String, params: JsonObject): String = JsonObject().apply {
        addProperty("id", id)
        addProperty("jsonrpc", "2.0")
        addProperty("method", method)
        add("params", params)
    }.toString()

}

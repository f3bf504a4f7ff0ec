/*
 * Lists the pending session requests for a topic. It reads the pending JSON-RPC records for that
 * topic from history, keeps records whose method is wc_sessionRequest and whose body parses as
 * SignRpc.SessionRequest, and builds a PendingSessionRequest from each record's id and topic plus
 * the parsed inner method, chainId and params.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.walletconnect.android.internal.common.storage.JsonRpcHistory
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc

internal class PendingSessionRequests(
    val jsonRpcHistory: JsonRpcHistory,
    val serializer: JsonRpcSerializer
) {
    fun getPendingSessionRequests(topic: Topic): List<PendingSessionRequest> {
        // Each body is parsed twice, once in the filter and again in the map. The !! only sees
        // bodies that already parsed to non-null, so a malformed body drops its record instead of
        // throwing. History order is kept.
        return jsonRpcHistory.getListOfPendingRecordsByTopic(topic)
            .filter { it.method == SIGN_SESSION_REQUEST_METHOD }
            .filter { record -> runCatching { serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(record.body) }.getOrNull() != null }
            .map { record ->
                runCatching { serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(record.body) }.getOrNull()!!.let { request ->
                    return@map PendingSessionRequest(record.id, Topic(record.topic), request.params.request.method, request.params.chainId, request.params.request.params)
                }
            }
    }

    private companion object {
        const val SIGN_SESSION_REQUEST_METHOD = "wc_sessionRequest"
    }
}

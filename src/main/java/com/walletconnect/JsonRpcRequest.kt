/*
 * Wraps a JSON-RPC request and copies the topic and message from params.data into fields at
 * construction.
 */
package com.walletconnect

data class JsonRpcRequest(
    val id: Long,
    val jsonrpc: String,
    val method: String,
    val params: JsonRpcParams
) : JsonRpcResponse() {

    val paramsTopic: String = params.data.topic
    val paramsRelay: String = params.data.message

    override fun toString(): String =
        "Request(id=$id, jsonrpc=$jsonrpc, method=$method, params=$params)"
}

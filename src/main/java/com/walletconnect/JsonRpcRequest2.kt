/*
 * Holds a JSON-RPC request's id, method and params, and prints all three.
 */
package com.walletconnect

data class JsonRpcRequest2(
    private val id: Long,
    private val method: String,
    val params: String,
) : JsonRpcMessage() {
    override fun toString(): String = "JSONRPCRequest(id=$id, method=$method, params=$params)"
}

/*
 * JSON-RPC result carrying a request id and a list of string results.
 */
package com.walletconnect

data class Acknowledgement2(
    @JvmField val id: Long, @JvmField val jsonrpc: String,
    @JvmField val result: List<String>
) : JsonRpcResult() {
    override fun toString(): String = "Acknowledgement(id=$id, jsonrpc=$jsonrpc, result=$result)"
}

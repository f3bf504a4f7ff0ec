/*
 * A data-class JSON-RPC response carrying a boolean result, with a hash built from jsonrpc, id and
 * result.
 */
package com.walletconnect

data class Acknowledgement(
    override val id: Long,
    override val jsonrpc: String,
    val result: Boolean
) : JsonRpcResponse() {

    override fun hashCode(): Int {
        val idHash = (id xor (id ushr 32)).toInt()
        val base = (jsonrpc.hashCode() + idHash * 31) * 31
        return base + if (result) 1 else 0
    }
}

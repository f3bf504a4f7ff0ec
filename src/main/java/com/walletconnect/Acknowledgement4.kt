/*
 * Carries a JSON-RPC result holding a request id, the protocol version string and a string result.
 */
package com.walletconnect

data class Acknowledgement4(
    val id: Long,
    val jsonrpc: String,
    val result: String
) : JsonRpcResult()

/*
 * A JSON-RPC response that pairs its id with a string result.
 */
package com.walletconnect

data class JsonRpcResult(override val id: Long, val result: String): JsonRpcResponse2()

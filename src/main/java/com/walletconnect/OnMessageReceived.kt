/*
 * Request-handler event carrying one received JSON-RPC response, compared by that response.
 */
package com.walletconnect

data class OnMessageReceived(val message: JsonRpcResponse) : BaseRequestHandler()

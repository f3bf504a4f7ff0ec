/*
 * JSON-RPC response carrying plain text, printed as Text(value=...).
 */
package com.walletconnect

internal data class TextContent(val value: String) : JsonRpcResponse() {

    override fun toString(): String = "Text(value=$value)"

}

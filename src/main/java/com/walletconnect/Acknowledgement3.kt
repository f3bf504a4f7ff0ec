/*
 * JSON-RPC response with a Boolean result; toString prints the name Acknowledgement.
 */
package com.walletconnect

data class Acknowledgement3(
    override val id: Long,
    override val jsonrpc: String,
    val result: Boolean
) : JsonRpcResponse() {

    override fun toString(): String = "Acknowledgement(id=$id, jsonrpc=$jsonrpc, result=$result)"
}

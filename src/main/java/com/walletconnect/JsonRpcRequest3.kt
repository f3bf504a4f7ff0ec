/*
 * A JSON-RPC request value whose equality, hash and string form are all built from the same three
 * fields: id, method and params.
 */
package com.walletconnect

/**
 * JSON-RPC request
 */
class JsonRpcRequest3(val id: Long, val method: String, val params: String) : RemoteConfigValue() {
    override fun equals(other : Any?) : Boolean {
        return if(this === other) true
        else if(other !is JsonRpcRequest3) false
        else if(this.id != other.id) false
        else if(this.method != other.method) false
        else this.params == other.params
    }

    /**
     * Polynomial hash with base 31 over id, method and params, so two requests that equals treats
     * as equal always hash the same.
     */
    override fun hashCode() : Int = id.hashCode() * 31 * 31 + method.hashCode() * 31 + params.hashCode()

    override fun toString() : String = "JSONRPCRequest(id=$id, method=$method, params=$params)"
}

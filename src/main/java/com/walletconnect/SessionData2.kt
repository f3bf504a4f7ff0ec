/*
 * Session payload with nullable chains and required accounts, methods and events; toString prints
 * it as Session.
 */
package com.walletconnect

data class SessionData2(
    val chains: List<String>?,
    val accounts: List<String>,
    val methods: List<String>,
    val events: List<String>
) : JsonRpcResponse2() {

    override fun toString(): String =
        "Session(chains=$chains, accounts=$accounts, methods=$methods, events=$events)"
}

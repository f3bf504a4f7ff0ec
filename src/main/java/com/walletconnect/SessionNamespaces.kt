/*
 * Session namespace row in which only chains may be null; toString prints each field on its own
 * line under a GetTempNamespacesByRequestId header.
 */
package com.walletconnect

data class SessionNamespaces(
    val sessionId: Long,
    val key: String,
    val chains: List<String>?,
    val accounts: List<String>,
    val methods: List<String>,
    val events: List<String>
) {
    override fun toString(): String {
        return """
  |GetTempNamespacesByRequestId [
  |  session_id: $sessionId
  |  key: $key
  |  chains: $chains
  |  accounts: $accounts
  |  methods: $methods
  |  events: $events
  |]
  """.trimMargin()
    }
}

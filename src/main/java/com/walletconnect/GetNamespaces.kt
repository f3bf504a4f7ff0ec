/*
 * Immutable record of one namespace's key, optional chains, accounts, methods and events.
 */
package com.walletconnect

data class GetNamespaces(
    val key: String,
    val chains: List<String>?,
    val accounts: List<String>,
    val methods: List<String>,
    val events: List<String>,
) {
    /**
     * trimMargin strips each line up to its leading |, and a null chains prints as null.
     */
    override fun toString(): String = """
  |GetNamespaces [
  |  key: $key
  |  chains: $chains
  |  accounts: $accounts
  |  methods: $methods
  |  events: $events
  |]
  """.trimMargin()
}

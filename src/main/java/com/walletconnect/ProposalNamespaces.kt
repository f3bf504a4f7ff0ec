/*
 * Holds a namespace key with optional chains, methods and events, and writes out equality, hashing
 * and a multi-line text form by hand.
 */
package com.walletconnect

internal class GetProposalNamespaces(
    val key: String,
    val chains: List<String>?,
    val methods: List<String>,
    val events: List<String>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProposalNamespaces) return false
        if (key != other.key) return false
        if (chains != other.chains) return false
        if (methods != other.methods) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Kotlin's hashCode on a null chains list returns 0, which agrees with equals treating two
        // null lists as equal.
        result = 31 * result + chains.hashCode()
        result = 31 * result + methods.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        // trimMargin strips everything up to each | marker, leaving one field per line.
        return """
  |GetProposalNamespaces [
  |  key: $key
  |  chains: $chains
  |  methods: $methods
  |  events: $events
  |]
  """.trimMargin()
    }

}

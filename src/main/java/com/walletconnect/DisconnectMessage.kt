/*
 * Carries the session topic of a disconnect; toString shows only that topic.
 */
package com.walletconnect

data class DisconnectMessage(val sessionTopic: String) : InitBase() {
    override fun toString(): String = "Disconnect(sessionTopic=$sessionTopic)"
}

package com.walletconnect

/**
 * Holds one nullable session id, and toString prints it after a fixed prefix.
 */
data class SessionData(val sessionId: String?) {

    override fun toString(): String = "FirebaseSessionsData(sessionId=" + sessionId + ")"
}

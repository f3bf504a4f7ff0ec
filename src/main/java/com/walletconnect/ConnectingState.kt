/*
 * Connecting state that carries its WebSocket session and retry count, printed by toString.
 */
package com.walletconnect

internal data class ConnectingState(val session: WebSocketSession, val retryCount: Int) : ConnectionState() {
    override fun toString(): String = "Connecting(session=$session, retryCount=$retryCount)"
}

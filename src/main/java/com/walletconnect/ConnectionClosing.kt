/*
 * WebSocket event holding a shutdown reason, printed with an OnConnectionClosing label.
 */
package com.walletconnect

internal data class ConnectionClosing(val shutdownReason: iy2) : WebSocketEvent() {

    override fun toString(): String = "OnConnectionClosing(shutdownReason=$shutdownReason)"

}

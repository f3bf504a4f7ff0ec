/*
 * Carries the throwable of a failed connection as a request-handler value.
 */
package com.walletconnect

data class ConnectionFailed(val throwable: Throwable) : BaseRequestHandler() {
    override fun toString(): String = "OnConnectionFailed(throwable=$throwable)"
}

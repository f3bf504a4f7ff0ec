/*
 * Close code and reason text for a socket shutdown.
 */
package com.walletconnect

data class ShutdownReason2(val code: Int, val reason: String) : ShutdownReasonBase() {

    override fun toString(): String = "ShutdownReason(code=$code, reason=$reason)"
}

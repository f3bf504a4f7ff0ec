/*
 * Error for a rejected session settle request, carrying code 7000 and the reason in its message.
 */
package com.walletconnect

data class SessionSettlementFailedException(val reason: String) : yc0() {
    override val code: Int = 7000
    override val message: String = "Invalid Session Settle Request: $reason"

    override fun toString(): String = "SessionSettlementFailed(reason=$reason)"
}

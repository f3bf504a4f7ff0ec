/*
 * Error for a rejected event request, carrying code 1002 and a message that includes the reason.
 */
package com.walletconnect

data class InvalidEventError(val reason: String) : ChainException() {
    override val code: Int = 1002
    override val message: String = "Invalid event request: $reason"

    override fun toString(): String = "Event(reason=$reason)"
}

/*
 * An error with code 3001 whose message embeds the given reason, and whose toString prints
 * Method(reason=...).
 */
package com.walletconnect

data class UnauthorizedRequestError(val reason: String) : ChainException() {
    override val code: Int = 3001
    override val message = "Unauthorized session request: $reason"

    override fun toString(): String = "Method(reason=$reason)"
}

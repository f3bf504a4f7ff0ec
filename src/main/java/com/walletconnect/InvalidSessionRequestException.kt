/*
 * Chain error with the fixed code 1001 and a message built from the reason. Equality and hash use
 * only the reason, so equal reasons mean equal exceptions.
 */
package com.walletconnect

class InvalidSessionRequestException(val reason: String) : ChainException() {
    override val code: Int = 1001
    override val message: String = "Invalid session request: $reason"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is InvalidSessionRequestException -> false
        reason != other.reason -> false
        else -> true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString(): String = "Method(reason=$reason)"
}

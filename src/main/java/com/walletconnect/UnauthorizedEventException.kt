/*
 * Chain error with code 3002 whose message prefixes the given reason text.
 */
package com.walletconnect

data class UnauthorizedEventException(@JvmField val reason: String) : ChainException() {
    override val message: String = "Unauthorized event request: $reason"
    override val code: Int = 3002

    override fun toString(): String = "Event(reason=$reason)"
}

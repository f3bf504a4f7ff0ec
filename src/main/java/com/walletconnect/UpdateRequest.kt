/*
 * An error for an invalid namespace update request, with code 1003 and a message ending in reason.
 */
package com.walletconnect

data class UpdateRequest(val reason: String) : ChainException() {
    private val errorMessage = "Invalid update namespace request: $reason"
    private val errorCode = 1003
    override val code: Int get() = errorCode
    override val message: String get() = errorMessage
}

package com.walletconnect

/**
 *
 * It occurs as a result of a case when user rejects the requested session methods.
 *
 * @param message Message describing the rejection.
 */
data class UserRejectedMethodsException(override val message: String) : ChainException() {
    /**
     * The code is always 5002 for rejected session methods, whatever the message.
     */
    override val code: Int
        get() = 5002

    override fun toString(): String = "UserRejectedMethods(message=$message)"
}

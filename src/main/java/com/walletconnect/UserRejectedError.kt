/*
 * A ChainException for a user rejection, with code fixed at 5000. Equality and hash depend only on
 * message, so two instances with the same message are equal.
 */
package com.walletconnect

class UserRejectedError(override val message: String): ChainException() {
    override val code: Int
        get() = 5000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserRejectedError) return false

        return message == other.message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "UserRejected(message=$message)"
    }

}

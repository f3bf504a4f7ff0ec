/*
 * Chain error with fixed code 5200 whose toString names it InvalidSessionPropertiesObject.
 */
package com.walletconnect

data class InvalidSessionPropertiesException(override val message: String) : ChainException() {
    override val code: Int = 5200

    override fun toString(): String = "InvalidSessionPropertiesObject(message=$message)"
}

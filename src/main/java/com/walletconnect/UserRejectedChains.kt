/*
 * Chain error carrying a caller-supplied message and the fixed code 5001.
 */
package com.walletconnect

data class UserRejectedChains(override val message: String) : ChainException() {

    override val code: Int = 5001

}

/*
 * Chain error with a caller-supplied message and the fixed code 5100.
 */
package com.walletconnect

data class UnsupportedChains(override val message: String) : ChainException() {

    override val code: Int = 5100
}

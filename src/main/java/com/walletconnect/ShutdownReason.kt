/*
 * Close code with reason text; NORMAL_CLOSURE uses WebSocket's normal closure code 1000.
 */
package com.walletconnect

data class ShutdownReason(val code: Int, val reason: String) {

    companion object {
        val NORMAL_CLOSURE: ShutdownReason = ShutdownReason(1000, "Normal closure")
    }
}

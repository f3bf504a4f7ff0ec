package com.callaria.app.data.repository

import com.walletconnect.h2
import com.walletconnect.qy2

/**
 * Passes only the error's a field on, not the whole error.
 */
object DisconnectErrorLogger : (qy2) -> Unit {
    override fun invoke(error: qy2) {
        h2.r(error.a)
    }
}

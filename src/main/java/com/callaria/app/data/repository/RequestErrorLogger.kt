package com.callaria.app.data.repository

import com.walletconnect.h2
import com.walletconnect.qy2

/**
 * Holds no emitter, so it only hands the error to h2.r.
 */
object RequestErrorLogger : (qy2) -> Unit {
    override fun invoke(error: qy2) {
        h2.r(error)
    }
}

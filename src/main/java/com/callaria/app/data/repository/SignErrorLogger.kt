package com.callaria.app.data.repository

import com.walletconnect.h2
import com.walletconnect.qy2

/**
 * Counterpart of ErrorLogger typed for qy2; the error is never rethrown.
 */
object SignErrorLogger : (qy2) -> Unit {
    override fun invoke(error: qy2) {
        h2.r(error)
    }
}

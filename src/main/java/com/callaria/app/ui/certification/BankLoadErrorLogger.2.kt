package com.callaria.app.ui.certification

import com.walletconnect.h2

internal object BankLoadErrorLogger : (Throwable) -> Unit {

    /**
     * The error goes no further than h2.r, and localizedMessage may be null.
     */
    override fun invoke(error: Throwable) {
        h2.r(error.localizedMessage)
    }
}

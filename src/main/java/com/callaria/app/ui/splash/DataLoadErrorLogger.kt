package com.callaria.app.ui.splash

import com.walletconnect.h2

internal object DataLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        h2.r(error.message)
    }
}

package com.callaria.app.util

import com.walletconnect.h2

object SearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The message carries only error.toString(), not the stack trace.
        h2.r("onError : $error")
    }
}

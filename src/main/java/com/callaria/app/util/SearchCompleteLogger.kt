package com.callaria.app.util

import com.walletconnect.AppLog

object SearchCompleteLogger : () -> Unit {
    override fun invoke() {
        // Issues no query and only passes a completion message to AppLog.debug.
        AppLog.debug("onComplete")
    }
}

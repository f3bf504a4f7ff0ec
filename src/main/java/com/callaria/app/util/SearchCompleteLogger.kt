package com.callaria.app.util

import com.walletconnect.h2

object SearchCompleteLogger : () -> Unit {
    override fun invoke() {
        // Issues no query and only passes a completion message to h2.r.
        h2.r("onComplete")
    }
}

package com.callaria.app.data.repository

import com.walletconnect.android.Core
import com.walletconnect.h2

/**
 * Passes the wrapped throwable rather than the Core.Model.Error itself.
 */
object DisconnectThrowableLogger : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) {
        h2.r(error.throwable)
    }
}

/*
 * Error callback for the splash data chain; it only logs the error message.
 */
package com.callaria.app.ui.splash

import com.walletconnect.AppLog

internal object DataLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.debug(error.message)
    }
}

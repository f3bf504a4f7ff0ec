/*
 * Logs a search stream error at debug level, prefixed with "onError".
 */
package com.callaria.app.util

import com.walletconnect.AppLog

object SearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.debug("onError : $error")
    }
}

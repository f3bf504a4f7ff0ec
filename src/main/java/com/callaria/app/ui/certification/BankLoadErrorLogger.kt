/*
 * Logs a failure's localized message at debug level and otherwise ignores it.
 */
package com.callaria.app.ui.certification

import com.walletconnect.AppLog

internal object BankLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLog.debug(it.localizedMessage)
    }
}

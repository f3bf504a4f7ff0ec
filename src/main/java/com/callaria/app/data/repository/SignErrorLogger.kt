package com.callaria.app.data.repository

import com.walletconnect.AppLog
import com.walletconnect.sign.client.Sign

/**
 * Counterpart of ErrorLogger typed for Sign.Model.Error; the error is never rethrown.
 */
object SignErrorLogger : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) {
        AppLog.debug(error)
    }
}

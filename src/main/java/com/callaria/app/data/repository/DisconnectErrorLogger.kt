package com.callaria.app.data.repository

import com.walletconnect.AppLog
import com.walletconnect.sign.client.Sign

/**
 * Passes only the error's throwable on, not the whole error.
 */
object DisconnectErrorLogger : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) {
        AppLog.debug(error.throwable)
    }
}

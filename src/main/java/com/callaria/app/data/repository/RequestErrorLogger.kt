package com.callaria.app.data.repository

import com.walletconnect.AppLog
import com.walletconnect.sign.client.Sign

/**
 * Holds no emitter, so it only hands the error to AppLog.debug.
 */
object RequestErrorLogger : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) {
        AppLog.debug(error)
    }
}

package com.callaria.app.data.repository

import com.walletconnect.AppLog
import com.walletconnect.sign.client.Sign

/**
 * Only the response's session topic is passed on; the rest is dropped.
 */
object DisconnectLogger : (Sign.Params.Disconnect) -> Unit {
    override fun invoke(response: Sign.Params.Disconnect) {
        AppLog.debug(response.sessionTopic)
    }
}

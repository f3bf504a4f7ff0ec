package com.callaria.app.data.repository

import com.walletconnect.h2
import com.walletconnect.sign.client.Sign

/**
 * Holds no emitter, so it only hands the error to h2.r.
 */
object RequestErrorLogger : (Sign.Model.Error) -> Unit {
    override fun invoke(error: Sign.Model.Error) {
        h2.r(error)
    }
}

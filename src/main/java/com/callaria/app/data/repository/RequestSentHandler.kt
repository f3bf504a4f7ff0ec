package com.callaria.app.data.repository

import com.walletconnect.sign.client.Sign
import com.walletconnect.AppLog
import io.reactivex.SingleEmitter

class RequestSentHandler(private val emitter: SingleEmitter<Long>) : (Sign.Model.SentRequest) -> Unit {
    override fun invoke(sent: Sign.Model.SentRequest) {
        AppLog.debug(sent)
        // The Single's value is sent.requestId; AppLog.debug is called first, before downstream observers.
        emitter.onSuccess(sent.requestId)
    }
}

package com.callaria.app.data.repository

import com.walletconnect.sign.client.Sign
import com.walletconnect.h2
import io.reactivex.SingleEmitter

class RequestSentHandler(private val emitter: SingleEmitter<Long>) : (Sign.Model.SentRequest) -> Unit {
    override fun invoke(sent: Sign.Model.SentRequest) {
        h2.r(sent)
        // The Single's value is sent.requestId; h2.r is called first, before downstream observers.
        emitter.onSuccess(sent.requestId)
    }
}

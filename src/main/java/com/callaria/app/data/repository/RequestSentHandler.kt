package com.callaria.app.data.repository

import com.walletconnect.bz2
import com.walletconnect.h2
import io.reactivex.SingleEmitter

class RequestSentHandler(private val emitter: SingleEmitter<Long>) : (bz2) -> Unit {
    override fun invoke(sent: bz2) {
        h2.r(sent)
        // The Single's value is sent.g; h2.r is called first, before downstream observers.
        emitter.onSuccess(sent.g)
    }
}

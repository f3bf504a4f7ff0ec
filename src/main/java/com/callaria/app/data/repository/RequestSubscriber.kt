package com.callaria.app.data.repository

import com.walletconnect.sign.client.SignClient
import com.walletconnect.zz2
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Sends the request anew on every subscription; only success reaches the emitter.
 */
class RequestSubscriber(private val request: zz2) : SingleOnSubscribe<Long> {
    override fun subscribe(emitter: SingleEmitter<Long>) =
        with(SignClient) { request(request, RequestSentHandler(emitter), RequestErrorLogger) }
}

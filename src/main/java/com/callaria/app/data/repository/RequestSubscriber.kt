package com.callaria.app.data.repository

import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.Sign
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Sends the request anew on every subscription; success and failure both reach the emitter.
 */
class RequestSubscriber(private val request: Sign.Params.Request) : SingleOnSubscribe<Long> {
    override fun subscribe(emitter: SingleEmitter<Long>) =
        with(SignClient) {
            request(request, RequestSentHandler(emitter)) { error ->
                RequestErrorLogger(error)
                emitter.tryOnError(error.throwable)
            }
        }
}

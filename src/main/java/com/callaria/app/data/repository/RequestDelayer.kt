/*
 * Wraps RequestSubscriber, which sends the stored request on each subscription, and emits its
 * request ID one second late. Errors are not delayed.
 */
package com.callaria.app.data.repository

import com.walletconnect.sign.client.Sign
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class RequestDelayer(private val request: Sign.Params.Request) : (Sign.Params.Request) -> Single<Long> {
    override fun invoke(it: Sign.Params.Request): Single<Long> =
        Single.create(RequestSubscriber(request))
            .delay(1, TimeUnit.SECONDS)
}

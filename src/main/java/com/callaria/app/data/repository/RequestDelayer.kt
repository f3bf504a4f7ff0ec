package com.callaria.app.data.repository

import com.walletconnect.zz2
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Ignores its argument and sends the constructor's request; delay uses RxJava's computation
 * scheduler.
 */
class RequestDelayer(private val request: zz2) : (zz2) -> Single<Long> {
    override fun invoke(it: zz2): Single<Long> =
        Single.create(RequestSubscriber(request))
            .delay(1, TimeUnit.SECONDS)
}

/*
 * Same main-thread loading signal as LoadingOnSubscribe, but hooked on a reactive-streams
 * Subscription instead of a Disposable.
 */
package com.callaria.app.base

import org.reactivestreams.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class LoadingOnSubscription(private val loading: Consumer<Boolean>) : Function1<Subscription, Unit> {
    override fun invoke(it: Subscription) {
        AndroidSchedulers.mainThread().scheduleDirect { loading.accept(true) }
    }
}

/*
 * Lets a Flowable act as a SubscribableSource by forwarding each subscriber straight to it.
 */
package com.walletconnect

import io.reactivex.Flowable

class FlowableAdapter(@JvmField val delegate: Flowable<*>) : SubscribableSource, FlowableSource {

    override fun subscribe(subscriber: StreamSubscriber) {
        delegate.subscribe(subscriber)
    }
}

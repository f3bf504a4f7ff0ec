/*
 * Pulls ConnectionState values one at a time and hands each to stateManager wrapped in a
 * StateChangeEvent, and hands Done on completion. It requests one item on start, then one more
 * through requestNext only while mRequested is zero.
 */
package com.walletconnect

import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.atomic.AtomicInteger

internal class LifecycleStateSubscriber(val stateManager: com.tinder.scarlet.internal.connection.b) :
    DisposableSubscriber<ConnectionState>() {

    private val mRequested = AtomicInteger()

    override fun onNext(lifecycleState: ConnectionState) {
        // Clamped at zero so that requestNext can ask again once an item has arrived.
        if (mRequested.decrementAndGet() < 0) {
            mRequested.set(0)
        }
        stateManager.c(StateChangeEvent(lifecycleState))
    }

    override fun onStart() {
        request(1)
    }

    override fun onError(throwable: Throwable) {
        // Errors are rethrown instead of being handed to stateManager.
        throw (throwable)
    }

    override fun onComplete() {
        stateManager.c(Done)
    }

    // The state manager asks for the next state once it has handled the last one.
    fun requestNext() {
        if (mRequested.get() == 0) {
            mRequested.incrementAndGet()
            request(1)
        }
    }
}

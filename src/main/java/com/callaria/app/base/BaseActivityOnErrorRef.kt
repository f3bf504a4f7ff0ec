/*
 * Forwards each Throwable it receives to the wrapped activity's onError handler.
 */
package com.callaria.app.base

internal class BaseActivityOnErrorRef(private val receiver: BaseActivity) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = receiver.onError(p1)
}

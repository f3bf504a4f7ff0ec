/*
 * Adapts a Boolean callback to the activity's onDone, passing the flag through unchanged.
 */
package com.callaria.app.base

internal class BaseActivityLoadingRef(private val receiver: BaseActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = receiver.onDone(p1)
}

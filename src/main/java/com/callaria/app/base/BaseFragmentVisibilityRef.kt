/*
 * Adapts a Boolean callback to the fragment's onDone, passing the flag through unchanged.
 */
package com.callaria.app.base

internal class BaseFragmentVisibilityRef(private val receiver: BaseFragment<*, *>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = receiver.onDone(p1)
}

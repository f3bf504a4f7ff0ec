/*
 * Error callback that forwards whatever Throwable it receives, unchanged, to the given
 * SingleLiveEvent.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

internal class CountCheckErrorFunction(private val liveEvent: SingleLiveEvent<Any>) :
        (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = liveEvent.setValue(throwable)
}

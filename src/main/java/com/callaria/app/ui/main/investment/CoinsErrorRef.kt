/*
 * Forwards each failure it receives to the given single live event unchanged.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.SingleLiveEvent

internal class CoinsErrorRef(private val event: SingleLiveEvent<Any>) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        event.value = p1
    }
}

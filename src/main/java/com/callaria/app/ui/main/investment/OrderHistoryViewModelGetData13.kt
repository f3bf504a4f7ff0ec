/*
 * Order history error handler that posts the throwable to the given single live event.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.SingleLiveEvent

internal class OrderHistoryViewModelGetData13(private val errorEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorEvent.value = error
    }
}

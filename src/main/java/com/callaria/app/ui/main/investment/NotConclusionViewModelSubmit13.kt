/*
 * Submit error handler that forwards the throwable to the given single live event.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.SingleLiveEvent

internal class NotConclusionViewModelSubmit13(private val errorEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorEvent.value = error
    }
}

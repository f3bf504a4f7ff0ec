/*
 * Forwards a name-verification failure into the shared SingleLiveEvent, so observers of that event
 * get the throwable.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

import io.reactivex.functions.Consumer

internal class CheckVerifyNameError(private val receiver: SingleLiveEvent<Any?>) :
    Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        receiver.value = throwable
    }
}

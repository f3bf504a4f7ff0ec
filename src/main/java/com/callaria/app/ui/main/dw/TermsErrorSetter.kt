/*
 * Forwards a terms-loading error to observers as the value of a single live event.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

import kotlin.jvm.functions.Function1

class TermsErrorSetter(val receiver: SingleLiveEvent<Any>): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        receiver.value = it
    }
}

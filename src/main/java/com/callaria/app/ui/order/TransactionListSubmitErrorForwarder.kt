/*
 * Sets every Throwable it receives as the value of the given SingleLiveEvent so its observers see
 * the error.
 */
package com.callaria.app.ui.order

import com.callaria.app.base.SingleLiveEvent

internal class TransactionListSubmitErrorForwarder(private val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        receiver.setValue(e)
    }
}

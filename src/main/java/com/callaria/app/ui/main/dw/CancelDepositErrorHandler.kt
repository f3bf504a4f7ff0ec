/*
 * Publishes each error it receives, unchanged, on the single live event it was built with.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

internal class CancelDepositErrorHandler(private val target: SingleLiveEvent<Any?>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        target.setValue(error)
    }
}

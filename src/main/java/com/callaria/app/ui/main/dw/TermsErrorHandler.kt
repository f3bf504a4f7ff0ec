/*
 * Publishes each error, null included, unchanged on the single live event it holds.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

internal class TermsErrorHandler(private val target: SingleLiveEvent<Any?>) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        target.setValue(error)
    }
}

/*
 * Takes any FResponse and discards it without touching any state.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.FResponse

internal object SmsSetLoginOnResponse : (FResponse<Any>) -> Unit {
    override fun invoke(fResponse: FResponse<Any>) {}
}

package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.FResponse

/**
 * Discards the push-key response; the ResendActionHandler doFinally step runs either way.
 */
object SmsOnDataResponseHandler : (FResponse<Any>) -> Unit {
        override fun invoke(response: FResponse<Any>) {
        }
    }

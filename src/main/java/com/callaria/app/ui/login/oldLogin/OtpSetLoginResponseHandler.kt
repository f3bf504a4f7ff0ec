/*
 * Empty success consumer: the push-key FResponse is discarded.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.FResponse

object OtpSetLoginResponseHandler : (FResponse<Any>) -> Unit {
        override fun invoke(response: FResponse<Any>) {
        }
    }

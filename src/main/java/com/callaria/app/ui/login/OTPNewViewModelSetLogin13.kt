/*
 * Success callback that ignores the response; it performs no action.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.FResponse

internal object OTPNewViewModelSetLogin13 : (FResponse<Any>) -> Unit {
    override fun invoke(it: FResponse<Any>) {
    }
}

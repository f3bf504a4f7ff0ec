/*
 * Success callback that passes the returned MyInfo straight to the OtpViewModel's setLogin.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.model.MyInfo

internal class OTPNewViewModelLoginStep22(private val viewModel: OtpViewModel) : (MyInfo) -> Unit {
    override fun invoke(it: MyInfo) {
        viewModel.setLogin(it)
    }
}

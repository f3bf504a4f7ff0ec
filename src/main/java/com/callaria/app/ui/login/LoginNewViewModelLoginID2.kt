/*
 * Success callback that passes the returned MyInfo straight to the view model's setLogin.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.model.MyInfo

internal class LoginNewViewModelLoginID2(private val viewModel: LoginViewModel) : (MyInfo) -> Unit {
    override fun invoke(it: MyInfo) {
        viewModel.setLogin(it)
    }
}

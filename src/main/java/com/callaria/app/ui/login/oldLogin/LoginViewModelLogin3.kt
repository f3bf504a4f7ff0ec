/*
 * Routes a failed login to the screen's outputs. Codes 4011 and 11000 become a synthetic MyInfo
 * whose only mean is 4011, which LoginActivity turns into the reset-password dialog. Codes 4021
 * and -5, and any error that is not an FException, go to singleLiveEvent. Any other FException
 * code puts its message in passwordError.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.FException
import com.callaria.app.data.model.MyInfo
import com.walletconnect.LoginViewModel
import com.walletconnect.AppLog

class LoginViewModelLogin3(val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.warn(error)
        if (error is FException) {
            val handled = error.code
            if ("4011" == handled || "11000" == handled) {
                val info = MyInfo(false)
                info.supportedMeans = arrayOf("4011")
                viewModel.p.setValue(info)

            } else if ("4021" == error.code || "-5" == error.code) {
                viewModel.singleLiveEvent.value = error
            } else {
                viewModel.passwordError.setValue(error.message)
            }
        } else {
            viewModel.singleLiveEvent.value = error
        }
    }
}

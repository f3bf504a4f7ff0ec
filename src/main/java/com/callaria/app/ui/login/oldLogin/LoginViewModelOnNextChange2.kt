/*
 * Ignores the string it receives and shows the next_change_password long toast on the view model's
 * activity.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.R
import com.callaria.app.util.FUtils
import com.walletconnect.LoginViewModel

class LoginViewModelOnNextChange2(val viewModel: LoginViewModel) : (String) -> Unit {
    override fun invoke(t: String) {
        FUtils.showLongToast(viewModel.activity, R.string.next_change_password)
    }
}

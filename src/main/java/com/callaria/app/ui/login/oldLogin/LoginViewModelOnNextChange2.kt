package com.callaria.app.ui.login.oldLogin

import com.callaria.app.R
import com.callaria.app.util.showLongToast
import com.walletconnect.iw1

class LoginViewModelOnNextChange2(val viewModel: iw1) : (String) -> Unit {
    /**
     * The string is ignored, and the same toast always shows.
     */
    override fun invoke(t: String) {
        viewModel.activity.showLongToast(R.string.next_change_password)
    }
}

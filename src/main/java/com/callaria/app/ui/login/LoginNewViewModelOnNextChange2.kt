/*
 * Ignores the returned string and shows the next_change_password text as a long toast.
 */
package com.callaria.app.ui.login

import com.callaria.app.R
import com.callaria.app.util.FUtils

internal class LoginNewViewModelOnNextChange2(private val viewModel: LoginViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        FUtils.showLongToast(viewModel.activity, R.string.next_change_password)
    }
}

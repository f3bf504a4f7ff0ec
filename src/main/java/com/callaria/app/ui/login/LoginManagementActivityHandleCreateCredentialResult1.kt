/*
 * Callback with no arguments that switches the login management view model, reached through the
 * given activity, to the biometric login type.
 */
package com.callaria.app.ui.login

import com.callaria.app.FConstant
import com.walletconnect.LoginManagementViewModel

internal class LoginManagementActivityHandleCreateCredentialResult1(
    private val activity: LoginManagementActivity,
) : Function0<Unit> {

    override fun invoke() {
        (activity.viewModel as LoginManagementViewModel).loginType.set(FConstant.LoginType.BIO.code)
    }
}

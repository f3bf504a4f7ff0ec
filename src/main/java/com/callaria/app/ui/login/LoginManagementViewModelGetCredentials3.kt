/*
 * Handles a failed credential lookup. It falls back to id and password login, clears the stored
 * credential id, and builds a dialog with the biometric failure title, the invalid biometric
 * message and a confirm button.
 */
package com.callaria.app.ui.login

import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.LoginManagementViewModel
import com.walletconnect.MessageDialog2

internal class LoginManagementViewModelGetCredentials3(
    private val viewModel: LoginManagementViewModel,
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel.loginType.set(FConstant.LoginType.ID_PW.code)
        // With the id cleared, the next initView takes the no-credential path and skips the server
        // check.
        FPreference.localCredentialId = ""
        val messageDialog = MessageDialog2(viewModel.activity)
        val title = viewModel.activity.getString(R.string.login_bio_fail)
        val message = viewModel.activity.getString(R.string.invalid_biometric)
        val positiveButtonText = viewModel.activity.getString(R.string.confirm)
        messageDialog.setContent(title, message, positiveButtonText, null)
    }
}

/*
 * Error handler for fetching credentials: it prints the trace, clears loading3 and the stored
 * local credential id, then shows the login_bio_fail dialog with invalid_biometric text and a
 * confirm button.
 */
package com.callaria.app.ui.login

import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.MessageDialog2

internal class LoginNewViewModelGetCredentials4(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        viewModel.loading3.set(false)
        FPreference.localCredentialId = ""
        MessageDialog2(viewModel.activity).setContent(
            viewModel.activity.getString(R.string.login_bio_fail),
            viewModel.activity.getString(R.string.invalid_biometric),
            viewModel.activity.getString(R.string.confirm),
            null
        )
    }
}

/*
 * Error handler for the challenge request: it prints the trace, shows a dialog for selected
 * FException codes, and otherwise clears the loading3 flag.
 */
package com.callaria.app.ui.login

import com.callaria.app.R
import com.callaria.app.data.FException
import com.callaria.app.util.FPreference
import com.walletconnect.MessageDialog

internal class LoginNewViewModelGetAuthenticationChallenge4(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
        if (t is FException) {
            // For the four listed codes, dismissing the dialog posts false to liveData, and the
            // early return leaves loading3 as it was.
            when (t.code) {
                "4100", "FIDO_9003", "FIDO_9004", "FIDO_9005" -> {
                    val dialog = MessageDialog(viewModel.activity)
                    dialog.showMessage(t.localizedMessage ?: viewModel.activity.getString(R.string.error_content))
                    dialog.setOnDismissListener { viewModel.liveData.value = false }
                    return
                }
                "FIDO_1006" -> {
                    val dialog = MessageDialog(viewModel.activity)
                    dialog.showMessage(t.localizedMessage ?: viewModel.activity.getString(R.string.error_content))
                    // FIDO_1006 also forgets the stored credential id, then falls through to clear
                    // loading3.
                    FPreference.localCredentialId = ""
                }
            }
        }
        viewModel.loading3.set(false)
    }
}

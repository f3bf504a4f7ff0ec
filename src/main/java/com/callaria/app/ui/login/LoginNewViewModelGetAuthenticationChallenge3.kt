/*
 * Success callback for the assertion-options request: it logs the response, sets the view model's
 * loading3 flag to true, then hands the response to the next step.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.model.FidoAssertionOptionsResponse
import com.walletconnect.AppLog

internal class LoginNewViewModelGetAuthenticationChallenge3(
    private val viewModel: LoginViewModel,
    private val nextStep: (FidoAssertionOptionsResponse) -> Unit
) : (FidoAssertionOptionsResponse) -> Unit {
    override fun invoke(response: FidoAssertionOptionsResponse) {
        AppLog.debug(response)
        viewModel.loading3.set(true)
        nextStep.invoke(response)
    }
}

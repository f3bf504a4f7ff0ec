/*
 * Error handler for the OTP login step that updates code and timerSeconds.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.FException

internal class OTPNewViewModelLoginStep23(private val viewModel: OtpViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val e = it as FException
        if (e.code == "4052") {
            viewModel.code.value = e.message
        }
        // Runs for every error, e.g. 30 becomes 31.
        viewModel.timerSeconds.set(viewModel.timerSeconds.get() + 1)
    }
}

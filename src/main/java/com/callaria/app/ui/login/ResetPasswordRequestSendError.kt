/*
 * Puts a failure's message into password and turns enabled off.
 */
package com.callaria.app.ui.login

import com.walletconnect.ResetPasswordViewModel
import com.walletconnect.e

class ResetPasswordRequestSendError(
    private val viewModel: ResetPasswordViewModel,
) : (Any) -> Unit {
    override fun invoke(t: Any) {
        // A payload that is not a Throwable makes this cast throw.
        val e = t as Throwable
        viewModel.password.setValue(e.message)
        viewModel.enabled.set(false)
    }
}

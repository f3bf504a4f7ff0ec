package com.callaria.app.ui.login

import com.walletconnect.ResetPasswordRequestViewModel

class ResetPasswordRequestSendNotify(
    private val receiver: ResetPasswordRequestViewModel,
) : (Any) -> Unit {
    /**
     * The payload is ignored; any value sets h to true.
     */
    override fun invoke(t: Any) {
        receiver.h.i(true)
    }
}

package com.callaria.app.ui.login

import com.walletconnect.ResetPasswordViewModel

class ResetPasswordRequestSendNotify(
    private val receiver: ResetPasswordViewModel,
) : (Any) -> Unit {
    /**
     * The payload is ignored; any value sets liveData to true.
     */
    override fun invoke(t: Any) {
        receiver.liveData.setValue(true)
    }
}

package com.callaria.app.ui.main.myInfo

import com.walletconnect.PrivateWalletAddStep4ViewModel

class SignRequestIdCallback(private val receiver: PrivateWalletAddStep4ViewModel, private val nextStep : (String) -> Unit) : (Long) -> Unit
{
    // The id is stored before nextStep runs, so the later sign response can be matched against it.
    override fun invoke(it: Long) {
        receiver.pendingRequestId = it
        nextStep("metamask://")
    }

}

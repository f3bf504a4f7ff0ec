package com.callaria.app.ui.main.myInfo

import androidx.activity.result.IntentSenderRequest
import com.callaria.app.data.model.FidoOptionsResponse
import com.walletconnect.r01

class NextRegistrationStep(
    private val activity: FidoActivity,
    private val response: FidoOptionsResponse
) {
    
    suspend fun execute() {
        val viewModel = (activity.viewModel as r01)
        // When buildRegistrationIntent returns null, no intent is launched and the method returns
        // quietly.
        viewModel.buildRegistrationIntent(response)?.let {
            activity.registerCredentialLauncher.a(
                IntentSenderRequest.Builder(it).build()
            )
        }
    }
}

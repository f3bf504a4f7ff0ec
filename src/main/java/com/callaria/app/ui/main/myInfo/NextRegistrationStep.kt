/*
 * Builds the registration intent from the options with FidoViewModel.buildRegistrationIntent and
 * launches it through the activity's registerCredentialLauncher. A null intent launches nothing.
 */
package com.callaria.app.ui.main.myInfo

import androidx.activity.result.IntentSenderRequest
import com.callaria.app.data.model.FidoOptionsResponse
import com.walletconnect.FidoViewModel

class NextRegistrationStep(
    private val activity: FidoActivity,
    private val response: FidoOptionsResponse
) {
    
    suspend fun execute() {
        val viewModel = (activity.viewModel as FidoViewModel)
        viewModel.buildRegistrationIntent(response)?.let {
            // The platform result comes back to FidoResultCallback built with 1.
            activity.registerCredentialLauncher.launch(
                IntentSenderRequest.Builder(it).build()
            )
        }
    }
}

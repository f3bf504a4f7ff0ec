package com.callaria.app.ui.main.myInfo

import androidx.activity.result.IntentSenderRequest
import com.callaria.app.data.model.FidoAssertionOptionsResponse
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.walletconnect.Base64Url
import com.walletconnect.FidoViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class NextAuthenticationStep(
    private val activity: FidoActivity,
    private val response: FidoAssertionOptionsResponse
) {
    
    /**
     * Loading is set before the platform call; a failed call clears it and reports the error.
     */
    suspend fun execute() {
        val viewModel = activity.viewModel as FidoViewModel
        viewModel.loading.set(true)
        
        // The challenge and credential ids arrive as strings and are converted to bytes by Base64Url.decode.
        // The allow list limits signing to those credentials.
        val options = PublicKeyCredentialRequestOptions.Builder()
            .setChallenge(Base64Url.decode(response.challenge))
            .setTimeoutSeconds(response.timeout.toDouble())
            .setAllowList(response.allowCredentials.map { it ->
                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    Base64Url.decode(it.id),
                    null
                )
            })
            .setRpId(response.rpId)
            .build()

        // Request the FIDO2 sign intent and launch it
        try {
            Fido.getFido2ApiClient(viewModel.activity)
                .getSignPendingIntent(options)
                .await()
                ?.let {
                    // A null pending intent launches nothing.
                    activity.authenticateLauncher.launch(
                        IntentSenderRequest.Builder(it).build()
                    )
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.loading.set(false)
            viewModel.errorEvent.value = e
        }
    }
}

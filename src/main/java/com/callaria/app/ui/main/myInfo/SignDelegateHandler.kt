package com.callaria.app.ui.main.myInfo

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles sign events from the WalletConnect Sign client and pushes results into the step-4 view
 * model.
 */
class SignDelegateHandler(private val receiver: PrivateWalletAddStep4ViewModel) : (Sign.Model) -> Unit
{
    override fun invoke(message: Sign.Model) {
        handleSignResult(message)
    }

    private fun handleSignResult(message: Sign.Model) {
        h2.r(message)

        if (message is Sign.Model.ConnectionState) {
            if (message.isAvailable) {
                // show the loading state for five seconds
                CoroutineScope(Dispatchers.IO).launch {
                    receiver.loading.set(true)
                    kotlinx.coroutines.delay(5000)
                    receiver.loading.set(false)
                }
            }
        }
        else if (message is Sign.Model.SessionRequestResponse) {
            val response = message.result
            if (response is Sign.Model.JsonRpcResponse.JsonRpcResult) {
                h2.t(receiver.pendingRequestId, response.id)
                // Only the response whose id matches the stored pending request is applied;
                // responses for other requests are ignored.
                if (receiver.pendingRequestId == response.id) {
                    val sign = response.result
                    h2.r(sign)
                    val auth = receiver.authAddress
                    auth.sign = sign
                    // Clearing the id makes a repeated response with the same id do nothing.
                    receiver.pendingRequestId = 0
                    h2.r(auth)

                    // Success sets liveData to true and failures go to singleLiveEvent; the
                    // disposable is registered with the view model.
                    val dispos = c0.g(receiver.networkThreadSingle(mi.b().addAuthAddress(auth), LoadingStateConsumer(receiver.loading, 2))).subscribe({ _ ->
                        receiver.liveData.value = true
                    }, { t: Throwable ->
                        receiver.singleLiveEvent.value = t
                    })
                    receiver.addDisposable(dispos)
                }
            }
            else if (response is Sign.Model.JsonRpcResponse.JsonRpcError) {
                // A rejected signature only shows a snackbar; pendingRequestId stays set.
                FUtils.showSnackbarRes(
                    receiver.activity,
                    R.string.metamask_sign_reject
                )
            }
        }
    }
}

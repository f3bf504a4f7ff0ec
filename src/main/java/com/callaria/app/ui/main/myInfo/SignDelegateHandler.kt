/*
 * Handles WalletConnect Sign events for a PrivateWalletAddStep4ViewModel. When a connection
 * becomes available, it shows loading for a while. A signature response that matches the view
 * model's pendingRequestId is attached to its authAddress and uploaded. A JSON-RPC error shows a
 * snackbar, and any other event is only logged.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignDelegateHandler(private val receiver: PrivateWalletAddStep4ViewModel) : (Sign.Model) -> Unit
{
    override fun invoke(message: Sign.Model) {
        handleSignResult(message)
    }

    private fun handleSignResult(message: Sign.Model) {
        AppLog.debug(message)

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
                AppLog.tagged(receiver.pendingRequestId, response.id)
                // Responses to other requests are ignored, so only the request recorded by
                // SignRequestIdCallback goes on.
                if (receiver.pendingRequestId == response.id) {
                    // The JSON-RPC result itself is stored as the address's signature.
                    val sign = response.result
                    AppLog.debug(sign)
                    val auth = receiver.authAddress
                    auth.sign = sign
                    // Clearing the pending id makes a repeated response with the same id fall
                    // through without a second upload.
                    receiver.pendingRequestId = 0
                    AppLog.debug(auth)

                    // Success sets liveData to true and a failure is put on singleLiveEvent; the
                    // view model keeps the subscription through addDisposable.
                    val dispos = ServerReplies.unwrap(receiver.networkThreadSingle(ApiServices.apiV1().addAuthAddress(auth), LoadingStateConsumer(receiver.loading, 2))).subscribe({ _ ->
                        receiver.liveData.value = true
                    }, { t: Throwable ->
                        receiver.singleLiveEvent.value = t
                    })
                    receiver.addDisposable(dispos)
                }
            }
            else if (response is Sign.Model.JsonRpcResponse.JsonRpcError) {
                // An error response only shows the reject message; pendingRequestId keeps its
                // value.
                FUtils.showSnackbarRes(
                    receiver.activity,
                    R.string.metamask_sign_reject
                )
            }
        }
    }
}

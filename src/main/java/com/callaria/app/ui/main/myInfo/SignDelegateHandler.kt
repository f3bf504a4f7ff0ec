package com.callaria.app.ui.main.myInfo

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.util.FUtils
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.h2
import com.walletconnect.hz2
import com.walletconnect.mi
import com.walletconnect.ny2
import com.walletconnect.ru
import com.walletconnect.ry2
import com.walletconnect.sign.client.Sign
import com.walletconnect.sy2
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

        if (message is ny2) {
            if (message.a) {
                // show the loading state for five seconds
                CoroutineScope(Dispatchers.IO).launch {
                    receiver.loading.set(true)
                    kotlinx.coroutines.delay(5000)
                    receiver.loading.set(false)
                }
            }
        }
        else if (message is hz2) {
            val response = message.d
            if (response is sy2) {
                h2.t(receiver.pendingRequestId, response.a())
                // Only the response whose id matches the stored pending request is applied;
                // responses for other requests are ignored.
                if (receiver.pendingRequestId == response.a()) {
                    val sign = response.b
                    h2.r(sign)
                    val auth = receiver.authAddress
                    auth.sign = sign
                    // Clearing the id makes a repeated response with the same id do nothing.
                    receiver.pendingRequestId = 0
                    h2.r(auth)

                    // Success sets liveData to true and failures go to singleLiveEvent; the
                    // disposable is registered with the view model.
                    val dispos = receiver.networkThreadSingle(mi.b().addAuthAddress(auth), ru(receiver.loading, 2)).subscribe({ _: FResponse ->
                        receiver.liveData.value = true
                    }, { t: Throwable ->
                        receiver.singleLiveEvent.value = t
                    })
                    receiver.addDisposable(dispos)
                }
            }
            else if (response is ry2) {
                // A rejected signature only shows a snackbar; pendingRequestId stays set.
                FUtils.showSnackbarRes(
                    receiver.activity,
                    R.string.metamask_sign_reject
                )
            }
        }
    }
}

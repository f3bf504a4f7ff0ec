/*
 * Acts on a deposit's status as read by CoinDwViewModel.submit. A deposit still marked "R" gets a
 * cancel request, and when the cancel reply equals 1 the transfer list is reloaded through c().
 * Any other status shows the already-cancelled message and reloads the list at once. Errors from
 * the cancel request go to the model's single live event.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.model.DepositAddress
import com.walletconnect.MessageDialog
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

internal class CancelDepositHandler(private val model: CoinDwViewModel, private val id: Int?) : (DepositAddress) -> Unit {
    override fun invoke(o: DepositAddress) {
        if (o.TX_STATUS == "R") {
            // With a null id nothing is requested and the list is not reloaded.
            id?.let {
                ServerReplies.unwrap(model.networkThreadSingle(ApiServices.apiV1().cancelKRW(it), LoadingStateConsumer(model.loading, 24)))
                    .subscribe({
                        // Any reply other than 1, including null, leaves the list as it is.
                        if (it != null && it == 1) {
                            model.c()
                        }
                    }, {
                        model.singleLiveEvent.setValue(it)
                    })
                    .also { model.addDisposable(it) }
            }
        } else {
            MessageDialog(model.activity).showMessageRes(R.string.deposit_krw_already_cancel)
            model.c()
        }
    }
}

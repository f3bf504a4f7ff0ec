/*
 * Sends a cancel request for the given orders when its view is clicked. The mode picks the API
 * client, the loading slot and the result handlers.
 */
package com.callaria.app.ui.order

import android.view.View
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class CancelOrderListener(val viewModel: BookOrderViewModel, val orders: List<Any>, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mode 0 cancels through ApiServices.longTimeoutApiV1() with the all-cancel handlers; any other mode uses ApiServices.apiV1()
        // with the single-cancel handlers.
        when (mode) {
            0 -> {
                // The request runs through the view model's networkThreadSingle with a
                // LoadingStateConsumer on viewModel.loading. The disposable goes to the view
                // model, so it is released with the view model and not with the clicked view.
                val disposable = viewModel.networkThreadSingle(
                    ApiServices.longTimeoutApiV1().orderCancel(orders),
                    LoadingStateConsumer(viewModel.loading, 0)
                )
                    .subscribe(
                        bookOrderAllCancelHandler(viewModel),
                        bookOrderAllCancelErrorHandler(viewModel.singleLiveEvent)
                    )
                viewModel.addDisposable(disposable)
            }
            else -> {
                val disposable = viewModel.networkThreadSingle(
                    ApiServices.apiV1().orderCancel(orders),
                    LoadingStateConsumer(viewModel.loading, 2)
                )
                    .subscribe(
                        bookOrderCancelHandler(viewModel),
                        bookOrderCancelErrorHandler(viewModel.singleLiveEvent)
                    )
                viewModel.addDisposable(disposable)
            }
        }
    }
}

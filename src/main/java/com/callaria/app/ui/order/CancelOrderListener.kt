package com.callaria.app.ui.order

import android.view.View
import com.callaria.app.data.model.MyOrder
import com.walletconnect.mi
import com.walletconnect.ru

class CancelOrderListener(val viewModel: BookOrderViewModel, val orders: List<MyOrder>, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mode 0 cancels through mi.c() with the all-cancel handlers; any other mode uses mi.b()
        // with the single-cancel handlers.
        when (mode) {
            0 -> {
                val disposable = viewModel.networkThreadSingle(
                    mi.c().orderCancel(orders),
                    ru(viewModel.loading, 0)
                )
                    .subscribe(
                        { AllCancelResponseAction(viewModel)(it) },
                        { AllCancelErrorAction(viewModel.singleLiveEvent)(it) }
                    )
                viewModel.addDisposable(disposable)
            }
            else -> {
                val disposable = viewModel.networkThreadSingle(
                    mi.b().orderCancel(orders),
                    ru(viewModel.loading, 2)
                )
                    .subscribe(
                        { CancelResponseAction(viewModel)(it) },
                        { CancelErrorAction(viewModel.singleLiveEvent)(it) }
                    )
                viewModel.addDisposable(disposable)
            }
        }
    }
}

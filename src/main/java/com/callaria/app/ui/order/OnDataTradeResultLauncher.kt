/*
 * Coroutine extension that works on the main dispatcher. It shows a snackbar chosen by the trade
 * result code in TR, with separate messages for a completed order, a placed order and a cancelled
 * order.
 */
package com.callaria.app.ui.order

import com.callaria.app.R
import com.callaria.app.data.model.TradeMine
import com.callaria.app.util.FUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchTradeResult(viewModel: OrderViewModel, data: TradeMine) = launch(Dispatchers.Main) {

    // Matching is exact and case-sensitive, so any other TR value shows nothing.
    when (data.TR) {

        "CHE" -> {
            FUtils.showSnackbarRes(viewModel.activity, R.string.done_order_complete)
        }
        "ORDER" -> {
            FUtils.showSnackbarRes(viewModel.activity, R.string.done_order)
        }
        "CANCEL" -> {
            FUtils.showSnackbarRes(viewModel.activity, R.string.done_order_cancel)
        }
    }
}

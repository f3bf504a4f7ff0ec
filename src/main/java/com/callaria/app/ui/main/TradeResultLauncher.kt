/*
 * On the main dispatcher, shows a snackbar for a trade event chosen by its TR code. ORDER, CANCEL
 * and CHE map to done_order, done_order_cancel and done_order_complete.
 */
package com.callaria.app.ui.main

import com.callaria.app.R
import com.callaria.app.data.model.TradeMine
import com.callaria.app.util.FUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchTradeResult(viewModel: MainViewModel, data: TradeMine) =
    launch(Dispatchers.Main) {
        // The codes are matched exactly, so any other value, including null or a different case,
        // shows nothing.
        when (data.TR) {
            "ORDER" -> FUtils.showSnackbarRes(viewModel.activity, R.string.done_order)
            "CANCEL" -> FUtils.showSnackbarRes(viewModel.activity, R.string.done_order_cancel)
            "CHE" -> FUtils.showSnackbarRes(viewModel.activity, R.string.done_order_complete)
        }
    }

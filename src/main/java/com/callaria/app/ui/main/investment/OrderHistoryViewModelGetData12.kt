/*
 * Order history page handler: it logs the whole list, sets liveData to true, then appends the
 * items after earlier pages.
 */
package com.callaria.app.ui.main.investment

import com.walletconnect.AppLog

internal class OrderHistoryViewModelGetData12(
	private val viewModel: OrderHistoryViewModel
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        AppLog.debug(it)
        viewModel.liveData.value = true
        viewModel.items.addAll(it)
    }
}

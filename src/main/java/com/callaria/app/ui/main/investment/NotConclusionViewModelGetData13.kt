/*
 * Success handler for a loaded page: it sets liveData to true, logs the item count and appends the
 * items after earlier pages.
 */
package com.callaria.app.ui.main.investment

import com.walletconnect.AppLog

internal class NotConclusionViewModelGetData13(
	private val viewModel: NotConclusionViewModel
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        viewModel.liveData.value = true
        AppLog.debug(it.size)
        viewModel.items.addAll(it)
    }
}

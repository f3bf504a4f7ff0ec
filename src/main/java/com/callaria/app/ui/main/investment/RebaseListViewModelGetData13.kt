/*
 * Rebase page handler: it logs the count and appends the items before setting liveData to true,
 * which is the reverse of the other list handlers.
 */
package com.callaria.app.ui.main.investment

import com.walletconnect.AppLog

internal class RebaseListViewModelGetData13(
	private val viewModel: RebaseListViewModel
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        AppLog.debug(it.size)
        viewModel.items.addAll(it)
        viewModel.liveData.value = true
    }
}

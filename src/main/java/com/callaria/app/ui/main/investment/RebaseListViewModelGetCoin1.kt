/*
 * Success handler that stores the received coin in the view model's coin value.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.data.model.Coin

internal class RebaseListViewModelGetCoin1(
	private val viewModel: RebaseListViewModel
) : (Coin) -> Unit {
    override fun invoke(it: Coin) {
        viewModel.coin.value = it
    }
}

/*
 * Ignores its Unit result and reloads the view model's first page.
 */
package com.callaria.app.ui.main.investment

internal class RebaseListViewModelGetCoin2(
	private val viewModel: RebaseListViewModel
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        viewModel.getData(viewModel.firstPage)
    }
}

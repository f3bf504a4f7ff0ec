/*
 * Sets the view model's empty state to true on any error.
 */
package com.callaria.app.ui.main.myInfo

internal class GetDataErrorHandler(
    private val viewModel: PrivateWalletListViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emptyState.set(true)
    }
}

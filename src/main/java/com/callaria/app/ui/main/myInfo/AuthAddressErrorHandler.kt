/*
 * Marks the list view model's empty state as true when it is given any error.
 */
package com.callaria.app.ui.main.myInfo

internal class AuthAddressErrorHandler(
    private val viewModel: PrivateWalletListViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.emptyState.set(true)
    }
}

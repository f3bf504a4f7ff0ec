/*
 * Adds incoming addresses to the view model's filtered items; when select mode is on, it keeps
 * only those whose status equals the COMPLETE value.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.FConstant
import com.callaria.app.data.model.AuthenticationAddress

internal class CompletedAddressFilter(
    private val viewModel: PrivateWalletListViewModel
) : (List<AuthenticationAddress>) -> Unit {
    override fun invoke(addresses: List<AuthenticationAddress>) {
        var data = addresses

        val filteredItems = viewModel.filteredItems

        if (viewModel.isSelectMode.get()) {
            val completed = ArrayList<AuthenticationAddress>()
            data.filterTo(completed) {
                it.status == FConstant.StatusType.COMPLETE.value
            }
            data = completed
        }

        // Appends without clearing, so entries already in filteredItems stay.
        filteredItems.addAll(data)
    }
}

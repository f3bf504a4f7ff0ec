/*
 * Appends incoming chains to the view model's cached items and returns a copy of the whole cache,
 * so later additions do not change the returned list.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.NetworkChain

internal class CachedItemsMerger(
    private val viewModel: PrivateWalletListViewModel
) : (List<NetworkChain>) -> List<NetworkChain> {
    override fun invoke(items: List<NetworkChain>): List<NetworkChain> {
        viewModel.cachedItems.addAll(items)
        return viewModel.cachedItems.toList()
    }
}

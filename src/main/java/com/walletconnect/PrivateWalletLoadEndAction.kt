package com.walletconnect

import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel
import io.reactivex.functions.Action

/**
 * What the private-wallet list does once a load or a search ends. Kind 0 (search): the empty
 * state follows the matches shown. Kind 1 (load): the addresses kept after filtering are shown.
 */
class PrivateWalletLoadEndAction(private val viewModel: PrivateWalletListViewModel, private val kind: Int) : Action {
    override fun run() {
        if (kind == 1) viewModel.items.addAll(viewModel.filteredItems)
        viewModel.emptyState.set(viewModel.items.isEmpty())
        viewModel.showLoading.set(false)
    }
}

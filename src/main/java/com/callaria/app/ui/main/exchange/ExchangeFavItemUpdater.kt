/*
 * Applies one update to a list row. The value must be an ExchangeCoin, which is bound, kept as the
 * row's tag and stored in the owner's viewModel.dataList at index, so index must still be in
 * range.
 */
package com.callaria.app.ui.main.exchange

import com.callaria.app.ui.main.*
import com.callaria.app.data.model.ExchangeCoin
import com.walletconnect.ExchangeCoinBindingBase

internal class ExchangeFavItemUpdater(
    private val binding: ExchangeCoinBindingBase,
    private val owner: ExchangeFavListFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        (it as ExchangeCoin).let { item ->
            binding.setExchangeCoin(item)
            binding.root.tag = item

            owner.viewModel.dataList[index] = item

            binding.executePendingBindings()
        }
    }
}

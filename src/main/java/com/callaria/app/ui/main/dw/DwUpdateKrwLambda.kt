/*
 * Applies a new krw value to a coin row. If the value differs from the captured coin's value in
 * its integer part, it first asks the fragment's DepositWithdrawalViewModel to recompute all
 * prices from the market repository's wallet map. It then writes the value into the row's bound
 * coin and rebinds at once.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.ItemDwCoinBinding
import java.math.BigDecimal

class DwUpdateKrwLambda(
    private val coin: Coin,
    private val fragment: DepositWithdrawalFragment,
    private val marketRepo: MarketRepository,
    private val rowItem: ItemDwCoinBinding
) : (BigDecimal) -> Unit {
    override fun invoke(krw: BigDecimal) {
        // Only integer parts are compared. For example, 1500.4 against 1500.9 both give 1500, so
        // no recompute happens, while 1500 against 1501 triggers onAllPrice.
        if (krw.toBigInteger() != coin.krw.toBigInteger()) {
            (fragment.viewModel as DepositWithdrawalViewModel).onAllPrice(
                marketRepo.walletMap
            )
        }
        // This local shadows the constructor's coin, so the row's currently bound coin is updated.
        // It must be non-null, or the !! throws.
        val coin = rowItem.coin!!
        coin.krw = krw
        rowItem.setCoin(coin)
        rowItem.executePendingBindings()
    }
}

/*
 * Runs when a coin is chosen. It copies the coin's output decimal scale and withdrawal fee into
 * the withdraw view model and formats the fee for display. It then feeds wallet balances to onData
 * three ways, in this order: the view model's current wallet, a subscription to the coin's wallet
 * event stream through UpdateBalanceFunction, and a one-off repository lookup.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.WithdrawViewModel
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.AmountFormat

class CoinDataHandler(private val receiver: WithdrawViewModel) : (Coin) -> Unit {
    override fun invoke(coin: Coin) {
        receiver.run {
            coinData.setValue(coin)
            // scale is set before the fee is formatted, because the formatting just below reads
            // it.
            scale = coin.ciBnOutDecimalPoint
            receiver.fee = coin.outFee
            displayFee.setValue(AmountFormat.format(receiver.fee, scale))
            receiver.walletLiveData.value?.let {
                onData(it)
            }
            MarketRepository.getInstance(activity).getWalletEventPublisher(coin.id)
                .subscribe(KotlinFunctionConsumer(14, UpdateBalanceFunction(receiver)), KotlinFunctionConsumer(15, OnDataErrorPrinter))
                .also { addDisposable(it) }
            // If the repository has no wallet for this coin id, Wallet.emptyWallet() is used, so
            // onData always gets a non-null wallet.
            onData(
                (MarketRepository.getInstance(activity).getWallet(coin.id) ?: Wallet.emptyWallet())
            )
        }
    }
}

/*
 * Sets up the withdrawal screen once the coin arrives: it stores decimal places, selects sub-coin
 * 0, keeps the wallet current from a live publisher and a one-off read, and warns when the fee
 * exceeds the withdrawable amount.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.WithdrawalFeeOverNotice
import java.math.BigDecimal
import java.util.Collections

/**
 * 获取 Coin 对象、构建选币部分视图模型成功回调
 */
internal class GetDataOnDataFunction(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Coin) -> Unit) {

    override fun invoke(coin: Coin){
        viewModel.decimalPlaces = coin.ciBnOutDecimalPoint
        viewModel.selectSubCoin(coin, 0)
        // The subscription is registered through addDisposable; each wallet event recomputes the
        // maximum amount.
        val disposable = MarketRepository.getInstance(viewModel.activity).getWalletEventPublisher(coin.id)
                .subscribe(KotlinFunctionConsumer(23) { wallet: Wallet ->
                    viewModel.walletData.setValue(wallet)
                    viewModel.calculateMaxAmount()
                }
                        , KotlinFunctionConsumer(24) { error: Throwable -> error.printStackTrace() })
        viewModel.addDisposable(disposable)
        val wallets = MarketRepository.getInstance(viewModel.activity).getWallet(coin.id)
                ?: Wallet.emptyWallet()
        viewModel.walletData.setValue(wallets)
        viewModel.calculateMaxAmount()


        val limit:Double = viewModel.withdrawalLimit.value?.limit?.once?.toDouble() ?:0.0 // 单币提币限额
        val day:Double = viewModel.withdrawalLimit.value?.limit?.day?.toDouble() ?:0.0 // 每日限额
        val list = listOf(viewModel.walletData.value?.available?.toDouble() ?:0.0, limit, day)
        // The base is the smallest of balance, once limit and daily limit, with a missing value
        // taken as 0.0; e.g. balance 5, once 3, day 10 gives 3.
        val total = Collections.min(list)
        val availableBal = BigDecimal(total.toString())
        val outAfterBal = availableBal.subtract(viewModel.outFee)
        // With base 3 and fee 4 the result is -1 and the notice shows; a base of 0 shows nothing.
        if (outAfterBal < BigDecimal.ZERO && availableBal > BigDecimal.ZERO) {
            val balanceAlertNotifier = WithdrawalFeeOverNotice(viewModel.activity)
            // 余额不足
            balanceAlertNotifier.show(viewModel.coin.code, availableBal, viewModel.outFee, outAfterBal)

        }
        // The coin is stored last; CheckAddressCallback reads its fees from here.
        viewModel.errorText.setValue(coin)
    }

}

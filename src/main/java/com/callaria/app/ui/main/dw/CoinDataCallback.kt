/*
 * Reacts to a loaded Coin by pushing its decimals, fee and wallet into the withdrawal amount view
 * model and recomputing the maximum and KRW total. It also subscribes to the coin's wallet
 * updates, so later balance changes repeat that recomputation. It shows a notice when the fee
 * exceeds a positive maximum.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Wallet
import com.walletconnect.WithdrawalFeeOverNotice
import java.math.BigDecimal
import java.util.Collections

class CoinDataCallback(private val vm: CoinDoWithdrawalAmountViewModel) : (Coin) -> Unit {
    override fun invoke(c: Coin) {

        vm.decimalPoints = c.ciBnOutDecimalPoint

        // Index 0 picks the first sub coin's fee when there are sub coins; the fee must be set
        // before updateMaxAmount subtracts it.
        vm.selectSubCoin(c, 0)

        vm.addDisposable(vm.coinRepository.getWalletEventPublisher(c.id).subscribe({
            vm.wallet = it

            vm.updateMaxAmount()

            vm.updateTotal()
        }, {
            it.printStackTrace()
        }))

        // A missing wallet falls back to an empty one, so its available balance can still be read
        // below.
        vm.wallet = vm.coinRepository.getWallet(c.id) ?: Wallet.emptyWallet()

        vm.updateMaxAmount()
        vm.updateTotal()

        vm.coin.setValue(c)
        vm.minAmountText.setValue(vm.activity.getString(R.string.withdrawal_amount_min, c.minOutStr))
        val max = BigDecimal(Collections.min(listOf(
                vm.wallet.available.toDouble(),
                vm.limit.value?.limit?.once?.toDouble() ?: 0.0,
                vm.limit.value?.limit?.day?.toDouble() ?: 0.0,
                vm.limit.value?.limit?.month?.toDouble() ?: 0.0)).toString())
        val available = max.subtract(vm.fee)
        // Example: max 0.5 and fee 1 give -0.5, so the notice shows; a max of zero shows nothing.
        if (available < BigDecimal.ZERO) {
            if (max.compareTo(BigDecimal.ZERO) > 0) {
                WithdrawalFeeOverNotice(vm.activity).show(vm.address.code, max, vm.fee, available)
            }
        }
    }
}

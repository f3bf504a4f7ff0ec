/*
 * Holds the state of a coin withdrawal amount screen (wallet, limits, fee and KRW price) and turns
 * it into texts for data binding. The maximum is the smallest of the balance and the limits, minus
 * the fee, and the KRW total is the typed amount times krwPrice. Callers set fee through
 * selectSubCoin, then wallet and limit, and call updateMaxAmount and then updateTotal to refresh
 * maxText and totalText. krwPrice is seeded in init and kept current by a subscription.
 */
package com.callaria.app.ui.main.dw

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.model.WithdrawalLimit
import com.callaria.app.data.repository.MarketRepository
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.util.Collections

class CoinDoWithdrawalAmountViewModel constructor(application: Application, data: WithdrawalAddress) : BaseViewModel(application) {

    val coinRepository = MarketRepository.getInstance(activity)
    /**
     * Digits used to format maxText; the coin callback replaces it with the coin's output decimal
     * point.
     */
    var decimalPoints = 8

    val limit = MutableLiveData<WithdrawalLimit>()

    val address = data
    /**
     * While set, selectSubCoin keeps the current fee and does not replace it.
     */
    val feeLocked = ObservableBoolean(false)

    val enabled2 = ObservableBoolean(true)

    /**
     * Max minus fee from the last updateMaxAmount call; it can be negative.
     */
    var availableAmount = BigDecimal.ZERO
    var fee : BigDecimal = BigDecimal.ZERO
    val maxText = MutableLiveData("0")
    val feeText = MutableLiveData("0")
    val inputText = MutableLiveData("")
    val amountInput = MutableLiveData("0")

    val coin = MutableLiveData<Coin>()

    val minAmountText = MutableLiveData(activity.getString(R.string.withdrawal_amount_min, "0"))
    /**
     * Starts from the repository's wallet for the address's coin; the coin callback replaces it.
     */
    var wallet = coinRepository.getWallet(data.coinId) ?: Wallet.emptyWallet()

    /**
     * Stays -1 until a coin with sub coins is selected.
     */
    var subCoinIndex = -1

    val totalText = MutableLiveData("")

    // The binding's names of these fields: submit is enabled for an amount in range (pending),
    // the inner transfer's row follows the fee lock, the error line under the amount shows while
    // the amount is refused (enabled2 off); the available maximum, the amount with the fee, the
    // minimum as the input's hint and the KRW value.
    val canSubmit get() = pending
    val hasAmount get() = feeLocked
    /**
     * A change callback keeps this equal to the negation of enabled2; its initial false matches
     * enabled2's initial true.
     */
    val allowed = ObservableBoolean(false).also { refused ->
        enabled2.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = refused.set(!enabled2.get())
        })
    }
    val title get() = maxText
    val code get() = amountInput
    val hint get() = minAmountText
    val krwAmount get() = totalText

    @JvmField
    var krwPrice = BigDecimal.ZERO

    override fun onCleared() {
        AppLog.debug("onCleared")
        super.onCleared()
    }

    fun updateMaxAmount() {
        AppLog.debug(wallet)
        // The smallest of the balance and the once, day and month limits
        val max = BigDecimal(Collections.min(listOf(
                wallet.available.toDouble(),
                limit.value?.limit?.once?.toDouble() ?: 0.0,
                limit.value?.limit?.day?.toDouble() ?: 0.0,
                limit.value?.limit?.month?.toDouble() ?: 0.0)).toString())
        // The minimum is taken over doubles and rebuilt from their text, so max carries double
        // rounding. A limit not yet loaded counts as 0.0, which makes max zero.
        availableAmount = max.subtract(fee)
        // Example: max 0.5 and fee 1 give -0.5 and show zero, but max 0 and fee 0.001 take the
        // else branch and show -0.001.
        val s = if (availableAmount < BigDecimal.ZERO) {
            if (max.compareTo(BigDecimal.ZERO) > 0) {
                AmountFormat.formatAvailable(BigDecimal.ZERO, decimalPoints)
            } else {
                AmountFormat.formatAvailable(availableAmount, decimalPoints)
            }

        } else {
            AmountFormat.formatAvailable(availableAmount, decimalPoints)
        }
        maxText.setValue(s)
    }

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, data.names))
        AppLog.debug(data)
        AppLog.debug(coinRepository.getCachedExchangeCoin(data.marketId))
        AppLog.debug(krwPrice)
        // A cached exchange coin supplies the price and its KRW stream; without one, the wallet's
        // krw and the wallet stream are used. Errors from either stream are ignored, and a new
        // price reaches totalText only at the next updateTotal.
        coinRepository.getCachedExchangeCoin(data.marketId)?.let {
            krwPrice = it.onlyKrw
            addDisposable(coinRepository.getKrwEventPublisher(data.marketId)
                    .subscribe({
                        krwPrice = it.onlyKrw
                    }, {

                    }))
        } ?: run {
            krwPrice = wallet.krw
            addDisposable(coinRepository.getWalletEventPublisher(data.coinId)
                    .subscribe({
                        krwPrice = it.krw
                    }, {

                    }))
        }

    }

    fun selectSubCoin(coin: Coin, index: Int) {
        coin.let {
            if (coin.subCoins.isNotEmpty()) {
                // The index is recorded only for coins with sub coins, and it must lie within
                // subCoins or the get below throws.
                subCoinIndex = index
            }
            if (!feeLocked.get()) {

                fee = if (coin.subCoins.isNotEmpty()) {
                    coin.subCoins.get(index).outFee
                } else {
                    coin.outFee
                }
                feeText.setValue(AmountFormat.format(fee, -1))
            }
            updateMaxAmount()
            updateTotal()
        }
    }

    /**
     * Strips commas from the typed amount and multiplies it by krwPrice; text that is not a number
     * also shows zero.
     */
    fun updateTotal() {
        totalText.setValue(krwPrice.run {
            AppLog.debug(krwPrice)
            try {
                // A missing amount makes the constructor throw, which shows zero
                AmountFormat.formatGrouped(BigDecimal(amountInput.value?.let { AmountFormat.stripCommas(it) }).multiply(this))
            } catch (e : Exception) {
                AmountFormat.formatGrouped(BigDecimal.ZERO)
            }
        })
    }
}

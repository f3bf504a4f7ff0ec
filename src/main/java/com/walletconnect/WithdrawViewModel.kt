/*
 * Holds the withdrawal screen state for one coin: loading flags, amount and fee texts, the wallet,
 * the address and messages. updateBalance stores the wallet and computes the withdrawable balance
 * as available minus fee. It formats that balance to scale decimal places; onData forwards to it.
 */
package com.walletconnect

import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.WithdrawalLimit

import androidx.databinding.ObservableBoolean

import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Wallet
import java.math.BigDecimal

class WithdrawViewModel(application: Application,
                        val coin: Coin) : BaseViewModel(application) {
    /**
     * Decimal places used when formatting the balance; it stays 0 unless a caller sets it.
     */
    var scale: Int = 0

    val isLoading = ObservableString(false)
    val isNotLoading = ObservableString(true)

    var remainingBalance = BigDecimal.ZERO
    /**
     * Starts at zero and is never changed here, so the fee must be set before updateBalance for it
     * to be subtracted.
     */
    var fee = BigDecimal.ZERO

    val displayAmount = ObservableString("0")
    val displayFee = ObservableString("0")
    val amountInput = ObservableString("")
    val feeInput = ObservableString("0")

    val walletLiveData = ObservableString<Wallet>()
    val addressInput = ObservableField<String>("")

    val errorMessage = ObservableString<String>()
    val event = ObservableString<String>()

    init {
        // message comes from BaseViewModel and is set once to the withdrawal text containing the
        // coin code.
        message.set(context.getString(R.string.coin_do_withdrawal, coin.code))
    }

    fun updateBalance(data: Wallet) {
        walletLiveData.set(data)
        // The wallet is read back from walletLiveData; a null available gives zero. For example,
        // available 10 with fee 0.5 gives a remainingBalance of 9.5.
        remainingBalance = walletLiveData.get()?.available?.subtract(fee) ?: BigDecimal.ZERO
        displayAmount.set(DecimalUtils.format(remainingBalance, scale))
    }

    // The names the KRW withdrawal screen (KrwDoWithdrawalActivity) and its helpers use:
    // l next enabled, n inner.
    val coinData = MutableLiveData<Coin>()
    val withdrawalLimit = MutableLiveData<WithdrawalLimit>()
    val l = ObservableBoolean(false)
    val n = MutableLiveData(false)

    /**
     * Same as updateBalance, under the onData name.
     */
    fun onData(data: Wallet) = updateBalance(data)
}

package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.WithdrawalAddress

/**
 * The travel-rule recipient form of a coin withdrawal (CoinDoWithdrawalVaspActivity): the recipient's names for a person (surname, given name) or a corporation (legal
 * name, representative), their checks, and whether the exchange has confirmed them.
 * Short names in the screen's code: m address, n corporate mode, o/p/q/r the four name fields
 * (noteEdit, memoEdit, amountEdit, addressEdit), s/t/u/v their checks, w confirmed, l complete
 * enabled.
 */
class CoinWithdrawalViewModel(application: Application, val m: WithdrawalAddress) : BaseViewModel(application) {
    val n = ObservableBoolean(false)

    val o = MutableLiveData("")
    val p = MutableLiveData("")
    val q = MutableLiveData("")
    val r = MutableLiveData("")

    val s = ObservableBoolean(false)
    val t = ObservableBoolean(false)
    val u = ObservableBoolean(false)
    val v = ObservableBoolean(false)

    val w = ObservableBoolean(false)
    val l = ObservableBoolean(false)

    // The names the layout's binding reads.
    fun getNoteValue() = o
    fun getMemoValue() = p
    fun getAmountValue() = q
    fun getAddressValue() = r
    fun getCorporationFlag() = n
    fun getFeeEnabledFlag() = l
    fun getEnabledFlag() = w

    init {
        message.set(activity.getString(R.string.coin_do_withdrawal, m.names))
    }
}

package com.callaria.app.ui.main.dw.oldDw

import android.content.Context
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.walletconnect.DecimalUtils
import com.walletconnect.t74
import java.math.BigDecimal

// The names the older deposit/withdrawal screens' code calls (see ../DwNames.kt for the newer
// screens).

/** The market repository as these screens reach it: MarketRepository.provider.o(context). */
object MarketRepositoryProvider {
    fun o(context: Context) = MarketRepository.getInstance(context)
}

val MarketRepository.Companion.provider get() = MarketRepositoryProvider

/** The cached wallet of the coin. */
fun MarketRepository.r(coinId: Int) = getWallet(coinId)

/** The user repository as these screens reach it: userRepository.m().b / instance.session.myInfo. */
val MyRepository.Companion.userRepository get() = this

val MyRepository.session get() = this

fun BaseViewModel.handleError(error: Throwable, event: SingleLiveEvent<Any>) = event.setValue(error)

val WithdrawalAddress.amountText get() = getAmountText()

var FPreference.krwNoticeDatePref: Int
    get() = krwNoticeDate
    set(value) { krwNoticeDate = value }

fun DecimalUtils.parseDecimal(text: String): BigDecimal = t74.s1(text)

fun DecimalUtils.formatDecimal(value: BigDecimal, scale: Int): String = t74.q1(value, scale)

/** The policy notice of the old coin withdrawal (the same 4200 mapping as the KRW one). */
typealias CoinKrwPolicyErrorHandler = PolicyErrorHandler

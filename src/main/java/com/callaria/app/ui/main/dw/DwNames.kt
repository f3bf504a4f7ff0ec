package com.callaria.app.ui.main.dw

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityCoinDwBinding
import com.walletconnect.CoinDoDepositBindingBase
import com.walletconnect.DecimalUtils
import com.walletconnect.Logger
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog3
import com.walletconnect.t74
import io.reactivex.Flowable
import java.math.BigDecimal

// The names the deposit/withdrawal screens' code calls, kept so that its lines stay as they are.

fun MarketRepository.Companion.instance(context: Context) = getInstance(context)

fun CoinRepository.Companion.instance(context: Context) = getInstance(context)

fun MyRepository.Companion.instance() = getInstance()

val MyRepository.myInfoEventPublisher get() = getMyInfoEventPublisher()

/** Every wallet, as a map by coin id, each time one changes. */
val MarketRepository.allWalletEvents get() = getWalletEventPublisher()

fun MarketRepository.getWalletEventsById(coinId: Int) = getWalletEventPublisher(coinId)

/** The coin's value in KRW each time its market moves. */
fun MarketRepository.getExchangeKrwEvents(coin: Coin) = getExchangeKrwEventPublisher(coin)

val MarketRepository.lastKrwTrade get() = getLastKrwTrade()

val CoinRepository.coinList get() = getCoinList()

/** The coin list each time it is stored again. */
@Suppress("UNCHECKED_CAST")
val CoinRepository.coinAllEventPublisher: Flowable<List<Coin>>
    get() = getCoinAllEventPublisher().filter { it is List<*> }.map { it as List<Coin> }

var FPreference.hasDepositWaitingGuidePref: Boolean
    get() = hasDepositWaitingGuide
    set(value) { hasDepositWaitingGuide = value }

fun <T> ObservableField<T>.e(value: T?) = set(value)

fun Logger.debug(value: Any?) = log(value)

/** KRW text of an amount that may be missing (as zero). */
fun t74.x1(value: BigDecimal?): String = x1(value ?: BigDecimal.ZERO)

/** The amount cut down to `scale` places. */
fun DecimalUtils.scale(value: BigDecimal, scale: Int): BigDecimal = t74.t1(value, scale)

/** The amount as KRW text, e.g. "1,234KRW". */
fun DecimalUtils.toKrwString(value: BigDecimal): String = t74.x1(value) + "KRW"

// MessageDialog (kt): b = showMessageRes, d = showMessage, e = showMessageWithAction,
// g = showTwoButtonDialog, field g = the confirm listener.
fun MessageDialog.b(messageRes: Int) = showMessageRes(messageRes)

fun MessageDialog.d(message: String) = showMessage(message)

fun MessageDialog.e(message: String, listener: View.OnClickListener) = showMessageWithAction(message, listener)

fun MessageDialog.g(message: String, left: String, right: String) = showTwoButtonDialog(message, left, right)

var MessageDialog.g: View.OnClickListener?
    get() = onConfirmListener
    set(value) { onConfirmListener = value }

// MessageDialog3 (ts): a = showFromResources, b = showMessage.
fun MessageDialog3.a(titleRes: Int, messageRes: Int, leftRes: Int, rightRes: Int) =
    showFromResources(titleRes, messageRes, leftRes, rightRes)

fun MessageDialog3.b(title: String, message: String, left: String, right: String) =
    showMessage(title, message, left, right)

val MyRepository.loginInfo get() = myInfo

fun MarketRepository.Companion.getKrwEvents(context: Context) = getInstance(context)

fun FUtils.clip(view: View, text: String) = copyToClipboard(view, text)

val FPreference.remote2 get() = remote

val RemoteConfig.Data.title get() = getTitle()

typealias DepositTermsConsumer = TermsValueSetter

typealias DepositTermsError = TermsErrorSetter

// activity_coin_do_deposit (x3): the letters its callers use.
val CoinDoDepositBindingBase.u get() = mainAddressText
val CoinDoDepositBindingBase.v get() = firstAddressLayout
val CoinDoDepositBindingBase.A get() = tagText
val CoinDoDepositBindingBase.C get() = subCoinToggleGroup
val CoinDoDepositBindingBase.G get() = addressText
val CoinDoDepositBindingBase.H get() = secondAddressLayout

// activity_coin_dw (f5).
val ActivityCoinDwBinding.v get() = frameLayout
val ActivityCoinDwBinding.A get() = recyclerView

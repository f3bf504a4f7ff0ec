package com.callaria.app.ui.main.exchange

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.walletconnect.MessageDialog2
import com.walletconnect.j42
import io.reactivex.Single
import io.reactivex.functions.Consumer

// Short names that this package's screens call (androidx members, repositories, preferences,
// dialogs), kept so that the calling lines stay as they are. The same file stands in each package
// of the main screen and trading (extension functions are seen in their own package only).

// ---- Fragment (androidx's short member names)

/** requireContext */
internal fun Fragment.n(): Context = requireContext()

/** requireActivity */
internal fun Fragment.p(): FragmentActivity = requireActivity()

internal fun Fragment.P(): FragmentActivity = requireActivity()

/** viewLifecycleOwner */
internal fun Fragment.r(): LifecycleOwner = viewLifecycleOwner

/** childFragmentManager */
internal fun Fragment.m(): FragmentManager = childFragmentManager

/** setArguments */
internal fun Fragment.T(bundle: Bundle) {
    arguments = bundle
}

/** A row or page layout inflated without a parent (then bound with DataBindingUtil.bind). */
internal fun BaseFragment<*, *>.inflateView(layoutId: Int): View = layoutInflater.inflate(layoutId, null, false)

// ---- ViewDataBinding

/** root */
internal val ViewDataBinding.e: View get() = root

/** setLifecycleOwner */
internal fun ViewDataBinding.G(owner: LifecycleOwner?) = setLifecycleOwner(owner)

/** executePendingBindings */
internal fun ViewDataBinding.f() = executePendingBindings()

// ---- Observable values

internal fun ObservableBoolean.d(): Boolean = get()

internal fun ObservableBoolean.e(value: Boolean) = set(value)

/** postValue */
internal fun <T> j42<T>.f(value: T?) = postValue(value)

// ---- View models: a request on the io thread, its loading state to the consumer

internal fun <T> BaseViewModel.bindLoading(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

internal fun <T> BaseViewModel.withProgress(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

internal fun <T> BaseViewModel.handleRequest(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

internal fun <T> BaseViewModel.request(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

internal fun BaseViewModel.getActivity() = activity

// ---- Repositories

internal fun MarketRepository.Companion.o(context: Context) = getInstance(context)

internal fun MarketRepository.Companion.getRepository(context: Context) = getInstance(context)

internal fun MarketRepository.Companion.instance(context: Context) = getInstance(context)

/** The coin's price events (getExchangeEventPublisher). */
internal fun MarketRepository.f(coin: ExchangeCoin) = getExchangeEventPublisher(coin)

internal fun MarketRepository.getExchangeCoinEvents(coin: ExchangeCoin) = getExchangeEventPublisher(coin)

/** The wallet events of a coin (getWalletEventPublisher(coinId)). */
internal fun MarketRepository.t(coinId: Int) = getWalletEventPublisher(coinId)

internal fun MarketRepository.getWalletEventsById(coinId: Int) = getWalletEventPublisher(coinId)

/** The wallet held of a coin (getWallet). */
internal fun MarketRepository.r(coinId: Int) = getWallet(coinId)

/** One order-book row's events. */
internal fun MarketRepository.getHogaEvents(id: Int, index: Int) = getHogaEventPublisher(id, index)

internal fun MarketRepository.observeBook(id: Int, index: Int) = getHogaEventPublisher(id, index)

internal fun MarketRepository.getMarketEvents(coin: ExchangeCoin) = getMarketEventPublisher(coin)

internal fun MarketRepository.getAllMarketEvents() = getAllMarketEventPublisher()

internal fun MarketRepository.getTickEvents(coin: ExchangeCoin) = getTickEventPublisher(coin)

internal fun MarketRepository.allWalletEvents() = getWalletEventPublisher()

internal val CoinRepository.Companion.AuthRepository: CoinRepository.Companion get() = this

internal val MyRepository.myInfoEventPublisher get() = getMyInfoEventPublisher()

internal fun MyRepository.observeMyInfo() = getMyInfoEventPublisher()

internal val MyRepository.favoriteEventPublisher get() = getFavoriteEventPublisher()

// ---- ExchangeCoin's fields by their Java getter names

internal fun ExchangeCoin.getMkRateYn() = mkRateYn

internal fun ExchangeCoin.getMkMaxRate() = mkMaxRate

internal fun ExchangeCoin.getMkMinRate() = mkMinRate

internal fun ExchangeCoin.getClose() = close

internal fun ExchangeCoin.getOpen() = open

internal fun ExchangeCoin.getMinTrade() = minTrade

internal fun ExchangeCoin.getMinTradePrice() = minTradePrice

// ---- Preferences under their ...Pref names

internal var FPreference.tradeQuickPref: Boolean
    get() = tradeQuick
    set(value) {
        tradeQuick = value
    }

internal var FPreference.noticeDatePref: Int
    get() = noticeDate
    set(value) {
        noticeDate = value
    }

internal var FPreference.auscmDatePref: Int
    get() = auscmDate
    set(value) {
        auscmDate = value
    }

internal var FPreference.amplDatePref: Int
    get() = amplDate
    set(value) {
        amplDate = value
    }

internal var FPreference.bookOrderDirectPref: Int
    get() = bookOrderDirect
    set(value) {
        bookOrderDirect = value
    }

internal var FPreference.bookOrderIndexPref: Int
    get() = bookOrderIndex
    set(value) {
        bookOrderIndex = value
    }

internal var FPreference.bookOrderDirectTotalPref: String
    get() = bookOrderDirectTotal
    set(value) {
        bookOrderDirectTotal = value
    }

internal var FPreference.hasBookOrderGuidePref: Boolean
    get() = hasBookOrderGuide
    set(value) {
        hasBookOrderGuide = value
    }

// ---- Dialogs (lt = MessageDialog2)

/** showResIds */
internal fun MessageDialog2.a(titleRes: Int, messageRes: Int, gravity: Int) = showResIds(titleRes, messageRes, gravity)

/** showWithCallback */
internal fun MessageDialog2.c(title: String, message: String, callback: View.OnClickListener) = showWithCallback(title, message, callback)

/** The market-order refusal before the market opens. */
internal fun MessageDialog2.Companion.e(dialog: MessageDialog2) = MessageDialog2.showOrderRejectMarket(dialog)

package com.callaria.app.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.Base2Fragment
import com.callaria.app.base.BaseFragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.BaseModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.walletconnect.MessageDialog2
import com.walletconnect.j42
import java.math.BigDecimal

// Short names that this package's screens call (androidx members, repositories, preferences,
// dialogs).

// ---- Fragment (androidx's short member names)

/** requireContext */
internal fun Fragment.n(): Context = requireContext()

internal val Fragment.context2: Context get() = requireContext()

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

/** setLifecycleOwner */
internal fun ViewDataBinding.G(owner: LifecycleOwner?) = setLifecycleOwner(owner)

/** executePendingBindings */
internal fun ViewDataBinding.f() = executePendingBindings()

// ---- Observable values

/** postValue under the short name f (j42 has it as a member). */
@Suppress("UNCHECKED_CAST")
internal fun MutableLiveData<*>.f(value: Any?) = (this as MutableLiveData<Any?>).postValue(value)

internal fun BaseViewModel.getActivity() = activity

/** Runs the flowable on the io thread and delivers on the main thread. */
internal fun <T> io.reactivex.Flowable<T>.networkThreadFlowable(viewModel: BaseViewModel): io.reactivex.Flowable<T> =
    subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

// ---- Repositories

internal fun MarketRepository.Companion.o(context: Context) = getInstance(context)

internal fun MarketRepository.Companion.getRepository(context: Context) = getInstance(context)

/** The coin's price events (getExchangeEventPublisher). */
internal fun MarketRepository.f(coin: ExchangeCoin) = getExchangeEventPublisher(coin)

internal fun MarketRepository.getExchangeCoinEvents(coin: ExchangeCoin) = getExchangeEventPublisher(coin)

/** The wallet events of a coin (getWalletEventPublisher(coinId)). */
internal fun MarketRepository.t(coinId: Int) = getWalletEventPublisher(coinId)

/** One order-book row's events. */
internal fun MarketRepository.getHogaEvents(id: Int, index: Int) = getHogaEventPublisher(id, index)

internal fun MarketRepository.observeBook(id: Int, index: Int) = getHogaEventPublisher(id, index)

internal fun MarketRepository.getMarketEvents(coin: ExchangeCoin) = getMarketEventPublisher(coin)

@JvmName("allMarketEventsOf")
internal fun MarketRepository.getAllMarketEvents() = getAllMarketEventPublisher()

internal fun MarketRepository.getTickEvents(coin: ExchangeCoin) = getTickEventPublisher(coin)

internal val MarketRepository.allWalletEvents get() = getWalletEventPublisher()

internal val MarketRepository.allMarketEvents get() = getAllMarketEventPublisher()

/** The wallets held (set: stored and published, setWallets). */
internal var MarketRepository.wallets: List<com.callaria.app.data.model.Wallet>
    get() = walletMap.values.toList()
    set(value) = setWallets(value)

internal val MyRepository.Companion.instance: MyRepository get() = getInstance()

internal val CoinRepository.Companion.AuthRepository: CoinRepository.Companion get() = this

internal fun MyRepository.Companion.getState() = getInstance()

internal fun com.callaria.app.data.repository.OrderRepository.Companion.getOrderState() = getInstance()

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

internal fun FPreference.setBookOrderIndex(index: Int) {
    bookOrderIndex = index
}

// ---- Dialogs (lt = MessageDialog2, kt = MessageDialog)

/** showMessageRes */
internal fun com.walletconnect.MessageDialog.b(messageRes: Int) = showMessageRes(messageRes)

/** showMessage */
internal fun com.walletconnect.MessageDialog.d(message: String) = showMessage(message)

/** showWithCallback */
internal fun MessageDialog2.c(title: String, message: String, callback: View.OnClickListener) = showWithCallback(title, message, callback)

/** The market-order refusal before the market opens. */
internal fun MessageDialog2.Companion.e(dialog: MessageDialog2) = MessageDialog2.showOrderRejectMarket(dialog)

// ---- Base classes' members by their Java names

internal fun <VM : BaseViewModel> BaseFragment<*, VM>.getViewModel(): VM = viewModel

internal fun <B : ViewDataBinding> BaseFragment<B, *>.getBinding(): B = binding

/** The fragment's model (its "_data" argument). */
internal fun <M : BaseModel> Base2Fragment<*, *, M>.getData(): M = data

internal fun BaseViewModel.clearDisposables() = disposables.clear()

// ---- Models

internal var Order.complete: Boolean
    get() = isComplete
    set(value) {
        isComplete = value
    }

internal fun ExchangeCoin.isContract(): String? = isContract

// ---- Observable lists

@Suppress("UNCHECKED_CAST")
internal fun ObservableList<*>.addCallback(callback: ObservableList.OnListChangedCallback<*>) =
    (this as ObservableList<Any?>).addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>)

@Suppress("UNCHECKED_CAST")
internal fun ObservableList<*>.removeCallback(callback: ObservableList.OnListChangedCallback<*>) =
    (this as ObservableList<Any?>).removeOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>)

internal fun com.callaria.app.FConstant.AmountType.percent(): Int = percent

// ---- Base members the screens read

/** The fragment's arguments (mArguments). */
internal val Fragment.g: Bundle? get() = arguments

// ---- Wallet's write-only members as properties

/** The wallet's coin (its code, name and order come from it). */
internal var com.callaria.app.data.model.Wallet.coin: com.callaria.app.data.model.Coin?
    get() = null
    set(value) {
        if (value != null) setCoin(value)
    }

/** The won rate of a coin traded in USDT (sets the wallet's won value). */
internal var com.callaria.app.data.model.Wallet.krwForUSDT: BigDecimal
    get() = krw
    set(value) {
        setKrwForUSDT(value)
    }

/** The page's "refresh" receiver: a refresh broadcast loads the page again. */
internal class PageRefreshReceiver(private val fragment: BaseFragment<*, *>) : android.content.BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: android.content.Intent?) = fragment.onRetry()
}

internal val BaseFragment<*, *>.eventHandler: android.content.BroadcastReceiver get() = PageRefreshReceiver(this)

internal val MyRepository.Companion.get: MyRepository get() = getInstance()

/** A list callback of the app's lists (ks) on a list of any element type. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.addOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)

@Suppress("UNCHECKED_CAST")
internal fun <T> ObservableList<T>.removeOnListChangedCallback(callback: com.walletconnect.ObservableListCallback) =
    removeOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<T>>)

/** A page's symbol (its "_data" argument). */
internal fun com.walletconnect.oh2.v(arguments: Bundle): String? = arguments.getString("_data")

/** The view model's loading flag, as the request's loading consumer. */
internal val BaseViewModel.retryHandler: ObservableBoolean get() = loading

/** set */
internal fun <T> androidx.databinding.ObservableField<T>.e(value: T?) = set(value)

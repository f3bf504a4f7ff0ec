package com.callaria.app.ui.main.dw

import android.content.BroadcastReceiver
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.base.registerRefresh
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.ScanIntentResult
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.DecimalUtils
import com.walletconnect.Logger
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.MessageDialog3
import com.walletconnect.n40
import com.walletconnect.t74
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger

// The names the deposit/withdrawal screens' code calls.

fun MarketRepository.Companion.instance(context: Context) = getInstance(context)

fun CoinRepository.Companion.instance(context: Context) = getInstance(context)

fun MyRepository.Companion.instance() = getInstance()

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

/** The signed-in user's info. */
val MyRepository.b: MyInfo get() = myInfo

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

// MessageDialog2 (lt): a = showResIds.
fun MessageDialog2.a(titleRes: Int, messageRes: Int, gravity: Int) = showResIds(titleRes, messageRes, gravity)

/** Checks (or unchecks) the toggle button with this id. */
fun MaterialButtonToggleGroup.b(id: Int, checked: Boolean) = if (checked) check(id) else uncheck(id)

/** The screen's typed view-model calls under the names the shared click handler uses. */
fun BaseViewModel.submit(id: Any?) = when (this) {
    is CoinDwViewModel -> submit(id as Int?)
    is WithdrawalAddressListViewModel -> submit(id)
    else -> throw IllegalStateException("no submit on ${javaClass.name}")
}

/** The whole-number part of an amount that may be missing (as zero). */
fun BigDecimal?.toBigInteger(): BigInteger = (this ?: BigDecimal.ZERO).toBigInteger()

/** flatMap over a helper Function whose result is the next request (a Single). */
@Suppress("UNCHECKED_CAST")
fun <T> Single<T>.flatMap(next: n40<Any, Any?>): Single<FResponse<Any?>> =
    flatMap { t: T -> next.apply(t as Any) as SingleSource<FResponse<Any?>> }

fun ObservableBoolean.e(value: Boolean) = set(value)

var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

/** The market's exchange coin each time it moves. */
fun MarketRepository.getKrwEvents(marketId: Int) = getKrwEventPublisher(marketId)

/** The static form of BaseViewModel.registerRefresh. */
fun registerRefresh(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)

/** Starts the launcher (launch). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

/** The binding's root view. */
val ViewDataBinding.e: View get() = root

/** Runs the request on the io thread and delivers on the main thread, reporting loading to the consumer. */
fun <T> Single<T>.networkThreadSingle(consumer: Consumer<Boolean>?): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { consumer?.accept(true) }
        .doFinally { consumer?.accept(false) }

/** The loading start for a subscription the caller types as nullable. */
operator fun LoadingStartCallback.invoke(d: Disposable?) = invoke(d!!)

/** The amount as plain text (the amount is set before the screens read it). */
fun BigDecimal?.toPlainString(): String = this!!.toPlainString()

/** A VASP entry built with its type under the name the screens pass it. */
fun Vasp(vaspId: String = "", type: Int): Vasp = Vasp(vaspId = vaspId, vaspType = type)

// SingleLiveEvent: i = setValue, f = setValue.
fun <T> SingleLiveEvent<T>.i(value: T?) = setValue(value)

fun <T> SingleLiveEvent<T>.f(value: T?) = setValue(value)

val MyRepository.userSet get() = myInfo

fun <T> MutableLiveData<T>.i(value: T?) = setValue(value)

/** The stored coin with this code. */
fun CoinRepository.getCoin(code: String) = getCoinByCode(code)

fun AuthenticationAddress.setCidx(value: Int) { cidx = value }

/** addItemDecoration under its short name. */
fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

// TabLayout.Tab under its short names: h = id, g = the tab's view, a(text) = setText.
var TabLayout.Tab.h: Int
    get() = id
    set(value) { id = value }

val TabLayout.Tab.g: View? get() = view

fun TabLayout.Tab.a(text: CharSequence) = setText(text)

/** A scan that came back without contents (cancelled). */
val ScanIntentResult.isCanceled get() = contents == null

val ActivityResult.code get() = resultCode

val Vasp.koreanTitle get() = getKoreanTitle()

val Vasp.url get() = getUrl()

/** The camera-permission prompt (kt.a). */
fun MessageDialog.a() = showCameraPermissionDialog()

fun FUtils.showToast(context: Context, textRes: Int) = showShortToastRes(context, textRes)

// BaseViewModel under the other names its screens use: title = message, appContext() = the
// application context.
val BaseViewModel.title get() = message

fun BaseViewModel.appContext(): Context = context

typealias DepositWaitingListSuccess = DepositWaitingListTotalLambda
typealias DepositWaitingListNext = DepositWaitingListExtLambda
/** The waiting deposits of a page go into the list (DepositWaitingListOnDataRef). */
fun DepositWaitingListConsumer(viewModel: DepositWaitingListViewModel): Consumer<List<VerifyName>> =
    Consumer { DepositWaitingListOnDataRef(viewModel).invoke(it) }
typealias DepositWaitingListError = DepositWaitingListErrorRef

val WithdrawalAddressListViewModel.addressList get() = mAddressList

var MessageDialog.onListener: View.OnClickListener?
    get() = onConfirmListener
    set(value) { onConfirmListener = value }

val MyRepository.Companion.config get() = getInstance()

/** registerForActivityResult with the callback first. */
fun <I, O> ComponentActivity.registerForActivityResult(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>) =
    registerForActivityResult(contract, callback)

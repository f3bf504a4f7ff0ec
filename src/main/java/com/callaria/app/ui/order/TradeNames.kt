package com.callaria.app.ui.order

import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.walletconnect.OrderCalculator
import com.walletconnect.ObservableString
import com.walletconnect.j42
import com.walletconnect.t74
import java.math.BigDecimal
import java.math.RoundingMode

// Names the order screen's code calls, mapped onto the members that hold them.

// ---- Observable values under their short names.




/** Reloads the own open orders from the first page. */
fun TransactionListViewModel.listRequest() = c()

/** The orders the repository holds (a list of Order). */
@JvmName("onAnyOrders")
fun BookViewModel.onOrders(orders: List<Any>) = onOrders(orders.filterIsInstance<com.callaria.app.data.model.Order>())

/** Cancels the given orders (MyOrder). */
@JvmName("orderCancelAny")
fun com.callaria.app.data.api.ApiV1.orderCancel(orders: List<Any>) = orderCancel(orders.filterIsInstance<com.callaria.app.data.model.MyOrder>())

// The book order's cancel results: a snackbar, or the error to the screen.
fun bookOrderAllCancelHandler(viewModel: BookOrderViewModel) = io.reactivex.functions.Consumer<com.callaria.app.data.FResponse<Any>> { AllCancelResponseAction(viewModel)(it) }

fun bookOrderAllCancelErrorHandler(event: com.callaria.app.base.SingleLiveEvent<Any>) = io.reactivex.functions.Consumer<Throwable> { AllCancelErrorAction(event)(it) }

fun bookOrderCancelHandler(viewModel: BookOrderViewModel) = io.reactivex.functions.Consumer<com.callaria.app.data.FResponse<Any>> { CancelResponseAction(viewModel)(it) }

fun bookOrderCancelErrorHandler(event: com.callaria.app.base.SingleLiveEvent<Any>) = io.reactivex.functions.Consumer<Throwable> { CancelErrorAction(event)(it) }

/** The account as last loaded (onMyInfo). */
fun BookOrderViewModel.getMyInfo() = myInfo

/** After the login screen: the account is read again. */
fun BookOrderViewModel.onLoginChanged(result: androidx.activity.result.ActivityResult) = onMyInfo(com.callaria.app.data.repository.MyRepository.getInstance().myInfo)

/** After a login: the account is read again. */
fun TradeViewModel.onLoginResult(result: Boolean) = onMyInfo(com.callaria.app.data.repository.MyRepository.getInstance().myInfo)

/** The user's open orders as a list of Order. */
fun com.callaria.app.data.repository.OrderRepository.observeOrders(): io.reactivex.Flowable<List<com.callaria.app.data.model.Order>> =
    getOrderEventPublisher().map { (it as List<*>).filterIsInstance<com.callaria.app.data.model.Order>() }

@JvmName("onAnyOrders")
fun BookOrderViewModel.onOrders(orders: List<Any>) = onOrders(orders.filterIsInstance<com.callaria.app.data.model.Order>())

fun com.callaria.app.data.model.Order.isBuy(): Boolean = isBuy

/** An order to send, by the names the book order gives its fields. */
fun MyOrder(
    pairCode: String, fprId: Int, coinId: Int, stdCoinId: Int, memberId: Int, type: String, price: String, amount: String,
    callUnit: BigDecimal, minTrade: BigDecimal, callType: String
) = com.callaria.app.data.model.MyOrder(pairCode, fprId, coinId, stdCoinId, memberId, type, price, amount, callUnit, minTrade, callType)

/** The chart's and the coin info's data: the coin info loaded (m). */
fun <T> androidx.lifecycle.LiveData<T>.e(owner: androidx.lifecycle.LifecycleOwner, observer: (T?) -> Unit) = observe(owner) { observer(it) }

// The coin-info tab's binding (x71 = BaseViewBinding): x = the founders' list.
internal val com.walletconnect.BaseViewBinding.x get() = peopleContainer

// ---- The price alarm screen

/** The alarm price input. */
internal val com.walletconnect.ActivityPriceAlarmBinding.y get() = priceEditText

/** Clears the alarms shown before they are loaded again. */
fun PriceAlarmViewModel.reset() = items.clear()

// ---- The book order's direct-percent dialog (ed2 = PercentDialog): b = its binding, v = its slider.
internal val com.walletconnect.PercentDialog.b: com.walletconnect.DialogPercentBinding get() = binding
internal val com.walletconnect.DialogPercentBinding.v: com.google.android.material.slider.Slider get() = seekBar
internal fun com.google.android.material.slider.Slider.setValue(percent: Int) = setValue(percent.toFloat())

// ---- The order screen (OrderActivity) and the price alarm screen

/** Date text in the pattern. */
internal fun org.joda.time.DateTime.format(pattern: String): String = toString(pattern)

internal val org.joda.time.DateTime.timeMillis: Long get() = millis

/** The server's clock now. */
internal fun com.walletconnect.ServerTimeSync.serverTime(): Long = now()

/** The socket's listener (set: the socket reconnects with it; the socket keeps it private). */
internal var com.callaria.app.data.socket.WebSocketManager.listener: com.callaria.app.data.socket.WebSocketDataListener?
    get() = null
    set(value) {
        value?.let { setListener(it) }
    }

/** The request's progress: dismissing it ends the loading state. */
internal class RequestProgress(private val loading: androidx.databinding.ObservableBoolean) {
    fun dismiss() = loading.set(false)
}

internal val com.callaria.app.base.BaseViewModel.progress: RequestProgress get() = RequestProgress(loading)

/** The alarms set for this market. */
internal val PriceAlarmViewModel.ownerTicks get() = items

internal val PriceAlarmViewModel.exchangeCoin get() = coin

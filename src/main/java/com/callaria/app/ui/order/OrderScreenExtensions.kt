package com.callaria.app.ui.order

// What the order screen's tabs share: the orders as a list of Order or MyOrder, the cancel
// results, the account read again after a login, the slider's percent, the socket's listener
// and the request's progress.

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

/** After the login screen: the account is read again. */
fun BookOrderViewModel.onLoginChanged(result: androidx.activity.result.ActivityResult) = onMyInfo(com.callaria.app.data.repository.MyRepository.getInstance().myInfo)

/** After a login: the account is read again. */
fun TradeViewModel.onLoginResult(result: Boolean) = onMyInfo(com.callaria.app.data.repository.MyRepository.getInstance().myInfo)

/** The user's open orders as a list of Order. */
fun com.callaria.app.data.repository.OrderRepository.observeOrders(): io.reactivex.Flowable<List<com.callaria.app.data.model.Order>> =
    getOrderEventPublisher().map { (it as List<*>).filterIsInstance<com.callaria.app.data.model.Order>() }

@JvmName("onAnyOrders")
fun BookOrderViewModel.onOrders(orders: List<Any>) = onOrders(orders.filterIsInstance<com.callaria.app.data.model.Order>())

/** The book order's direct percent on its slider. */
internal fun com.google.android.material.slider.Slider.setValue(percent: Int) = setValue(percent.toFloat())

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

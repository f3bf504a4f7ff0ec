/*
 * Drives an order book screen for one market, turning a book level (TradeHoga) into a checked
 * order. Construction subscribes to coin updates, user info and the order list. Each user info
 * emission rebuilds the wallet subscriptions, and those fill sellWallet and buyWallet.
 * confirmOrder reads the wallets, myInfo and the mode flags to work out quantity and total, then
 * runs the limit checks. It ends in either an error summary or a confirmation dialog. placeOrder
 * sends the confirmed order, and confirmCancelAll prepares cancellation of every order on one side
 * of a level.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.repository.OrderRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ApiClient
import com.walletconnect.CancelOrderDialog
import com.walletconnect.DecimalUtils
import com.walletconnect.ExchangeCoinDialog
import com.walletconnect.Logger2
import com.walletconnect.MessageDialog
import com.walletconnect.ObservableString
import com.walletconnect.OrderConfirmListener
import com.walletconnect.OrderDialog
import com.walletconnect.OrderErrorDialog
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.RxUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

class BookOrderViewModel(application: Application, data: ExchangeCoin) : BaseViewModel(application) {
    /**
     * Starts as the constructor's coin and is replaced on every market update, so confirmOrder and
     * placeOrder always read the latest close, limits and ids.
     */
    var exchangeCoin: ExchangeCoin = data
    val walletRepository = CoinRepository.getInstance(application)
    val step = ObservableInt(1)
    /**
     * Passed to maxBuyQuantity and maxSellQuantity when the order uses the whole wallet balance;
     * it starts at 0.
     */
    val precision = ObservableInt(0)
    val coinField = ObservableString(ExchangeCoin())
    val priceField = ObservableString<TradeHoga>()
    val amountField = ObservableString<TradeHoga>()
    val isLoggedIn = ObservableBoolean(false)
    val isAmountMode = ObservableBoolean(true)
    /**
     * True until FPreference.hasBookOrderGuide is set, read once at construction.
     */
    val isNotDirect = ObservableBoolean(!FPreference.hasBookOrderGuide)
    /**
     * Rounding scale for fees and for the floor division of direct totals in confirmOrder. It is
     * computed once from the constructor's coin, so later exchangeCoin updates don't change it.
     */
    val decimalScale: Int = DecimalUtils.scaleOf(this@BookOrderViewModel.exchangeCoin.minTrade)
    @JvmField
    val buyOrders = FObservableArrayList<Order>()
    @JvmField
    val sellOrders = FObservableArrayList<Order>()
    /**
     * sellWallet, buyWallet and myInfo are assigned only in onMyInfo, the wallets only when logged
     * in. Reading them earlier throws UninitializedPropertyAccessException, and confirmOrder and
     * placeOrder read them.
     */
    lateinit var sellWallet: Wallet
    lateinit var buyWallet: Wallet
    lateinit var myInfo: MyInfo
    /**
     * Holds only the wallet subscriptions, so onMyInfo can drop them without touching the view
     * model's other subscriptions.
     */
    private val walletDisposables = CompositeDisposable()

    /**
     * Holds the typed total: setDirectAmount writes rawAmount and confirmOrder reads it when
     * isAmountMode is false. Kotlin initializes properties in declaration order, so this must stay
     * above orderInput, which reads its text.
     */
    val directAmount: ExchangeCoinDialog = ExchangeCoinDialog(activity, this@BookOrderViewModel.exchangeCoin)

    init {
        // Set synchronously so coinField has the coin before the first market update arrives.
        coinField.setValue(this@BookOrderViewModel.exchangeCoin)
        val reflect = { coin: ExchangeCoin ->
            coinField.postValue(coin)
            this@BookOrderViewModel.exchangeCoin = coin
        }
        // reflect runs inside map, so coinField and exchangeCoin change on each emission before
        // the delay. The empty consumers only start the stream and swallow its errors.
        val coinUpdate = MarketRepository.getInstance(activity).getExchangeEventPublisher(this@BookOrderViewModel.exchangeCoin).map(reflect).delay(200L, TimeUnit.MILLISECONDS)
        addDisposable(coinUpdate.subscribe(Consumer { }, Consumer { }))
        // Registers the wallet composite so it is disposed along with the view model's other
        // subscriptions.
        addDisposable(walletDisposables)
        // User info errors are only printed, so isLoggedIn and the wallets keep their last values.
        addDisposable(MyRepository.getInstance().getMyInfoEventPublisher().subscribe(Consumer(this::onMyInfo), Consumer{ e -> e.printStackTrace() }))
        addDisposable(OrderRepository.getInstance().observeOrders().subscribe(Consumer(this::onOrders), Consumer(singleLiveEvent::setValue)))
    }

    /**
     * Picks buyOrder for BUY levels and sellOrder for any other type, then maps each order to a
     * cancel request by its id. The count shown in the dialog message is the number of requests,
     * so a level with three of the user's orders yields 3.
     */
    fun confirmCancelAll(data: TradeHoga) {
        Logger2.log(data)
        var myOrders: List<MyOrder>
            if(data.type == FConstant.OrderType.BUY) {
            myOrders = data.buyOrder.map { MyOrder.builder(it).onCancel(it.id) }
        }else {
            myOrders = data.sellOrder.map { MyOrder.builder(it).onCancel(it.id) }
        }
        val items = myOrders.toList()
        Logger2.log(items.toString())
        val dialog = CancelOrderDialog(activity, data.type, CancelOrderListener(this, items, 1))
        val cancelContent = activity.getString(R.string.book_order_cancel_content, items.size)
        dialog.show()
        dialog.messageDialog.setMessage(cancelContent)
    }

    /**
     * Clearing before resubscribing stops wallets of an earlier session from overwriting the new
     * ones. When logged out, nothing is resubscribed and the wallets keep whatever they last held.
     */
    fun onMyInfo(myInfo: MyInfo) {
        this.myInfo = myInfo
        isLoggedIn.set(myInfo.isLogin)
        walletDisposables.clear()
        if (myInfo.isLogin) {
            // sellWallet tracks the deal coin (coinId): the publisher keeps it current, and the
            // cached read right after gives it a value at once, falling back to an empty wallet.
            walletDisposables.add(MarketRepository.getInstance(activity).getWalletEventPublisher(this@BookOrderViewModel.exchangeCoin.coinId).subscribe(Consumer{ wallet -> sellWallet = wallet }))
            sellWallet = MarketRepository.getInstance(activity).getWallet(this@BookOrderViewModel.exchangeCoin.coinId) ?: Wallet.emptyWallet()
            // buyWallet tracks the base coin, whose id is first looked up by baseCoinCode. Its
            // subscription is added from inside that callback, and lookup errors go to
            // singleLiveEvent.
            walletDisposables.add(walletRepository.getCoinByCode(this@BookOrderViewModel.exchangeCoin.baseCoinCode).subscribe(Consumer{ coin2 ->
                walletDisposables.add(MarketRepository.getInstance(activity).getWalletEventPublisher(coin2.id).subscribe(Consumer{ wallet -> buyWallet = wallet }))
                buyWallet = MarketRepository.getInstance(activity).getWallet(coin2.id) ?: Wallet.emptyWallet()
            }, Consumer(singleLiveEvent::setValue)))
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows an OrderErrorDialog with the
     * computed price, quantity and total, then returns. The order is: price above zero, price
     * band, minimum total, minimum quantity, then balance. Only an order passing all of them
     * reaches the confirmation dialog.
     */
    fun confirmOrder(trade: TradeHoga) {
        if (activity.isFinishing()) {
            return
        }

        val price: BigDecimal = trade.OC_PRICE
        val quantity: BigDecimal
        val amount: BigDecimal
        // Total before the fee and the fee itself; both stay zero for sell orders
        var subtotal: BigDecimal = BigDecimal.ZERO
        var orderFee: BigDecimal = BigDecimal.ZERO

        if (price.compareTo(BigDecimal.ZERO) <= 0) {
            val dialogMessage = MessageDialog(activity)
            dialogMessage.showMessageRes(R.string.book_order_empty)
            return
        }

        // In amount mode the order uses the whole available balance of the wallet being spent.
        if(isAmountMode.get())  {
            if(FConstant.OrderType.BUY == trade.type) {
                // For a buy, the total adds the fee to quantity times price. For example, quantity
                // 2, price 100 and fee.max 0.001 give subtotal 200, fee 0.2 and amount 200.2.
                val _total = DecimalUtils.maxBuyQuantity(buyWallet.available,
                        precision.get(),
                        myInfo.fee.max,
                        trade!!.OC_PRICE,
                        exchangeCoin.minTrade)
                var temptotal = _total.multiply(trade!!.OC_PRICE)
                var paidFee = DecimalUtils.roundToScale(temptotal.multiply(myInfo.fee.max), decimalScale)
                Logger2.log("temptotal : " + temptotal + " / " + paidFee)
                subtotal = temptotal
                orderFee = paidFee
                temptotal = temptotal.add(paidFee);
                quantity =_total
                amount = temptotal
            }else {
                // For a sell, the quantity comes from the deal coin wallet and the total carries
                // no fee.
                val _total = DecimalUtils.maxSellQuantity(sellWallet.available, precision.get(), exchangeCoin.minTrade)
                var temptotal = trade.OC_PRICE.multiply(_total)
                Logger2.log("total : " + _total + " / " + temptotal + " / " + price + " ")
                quantity =_total
                amount = temptotal
            }
        }else {
            Logger2.log("directAmount : " +  directAmount.rawAmount.toPlainString())
            val __total = directAmount.rawAmount

            // The fee is taken off the typed total first, then quantity is floored to decimalScale
            // and the fee recomputed on the real subtotal, keeping the amount within the typed
            // total. For example, total 110, price 10, fee.max 0.1 and scale 2 give fee 11,
            // remainder 99 and quantity 9.9. The fee is recomputed as 9.9 on subtotal 99, for
            // amount 108.9.
            if(FConstant.OrderType.BUY == trade.type) {
                var fee = DecimalUtils.roundToScale(__total.multiply(myInfo.fee.max), decimalScale)
                Logger2.log("paidFee : " + fee)
                val _total = __total.subtract(fee)
                val _temptotal = _total.divide(trade!!.OC_PRICE, decimalScale, RoundingMode.FLOOR)
                var temptotal = _temptotal.multiply(trade!!.OC_PRICE)
                var paidFee = DecimalUtils.roundToScale(temptotal.multiply(myInfo.fee.max), decimalScale)
                subtotal = temptotal
                orderFee = paidFee
                temptotal = temptotal.add(paidFee)
                quantity =_temptotal
                amount = temptotal
            }else {
                // For example, a typed total of 100 at price 30 with scale 2 gives quantity 3.33
                // and amount 99.90.
                val _total = __total.divide(trade.OC_PRICE, decimalScale, RoundingMode.FLOOR)
                var temptotal = _total.multiply(trade!!.OC_PRICE)
                quantity =_total
                amount = temptotal
            }
            Logger2.log("total : " + quantity + " / " + amount + " / " + price + " ")
        }

        if(FConstant.OrderType.BUY == trade.type) {
            // The price band applies only when mkRateYn is "Y" or "true", and each bound only when
            // its rate is positive. With close 1000, mkMaxRate 130 rejects prices above 1300, and
            // mkMinRate 70 rejects prices below 700.
            if (exchangeCoin.mkRateYn != null && exchangeCoin.mkRateYn!!.isNotEmpty() && (exchangeCoin.mkRateYn == "Y" || exchangeCoin.mkRateYn == "true")) {
                if (exchangeCoin.mkMaxRate > 0) {
                    val close = exchangeCoin.close.multiply(BigDecimal(exchangeCoin.mkMaxRate.toDouble() / 100))
                    if (close < trade!!.OC_PRICE) {
                        val dialog = OrderErrorDialog(activity, trade.type)
                        val contentResPair = kotlin.Pair(R.string.buy_order_notice_2, exchangeCoin.mkMaxRate.toString() + "%")
                        val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                        dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                        return
                    }
                }
                if (exchangeCoin.mkMinRate > 0) {
                    val close = exchangeCoin.close.multiply(BigDecimal(exchangeCoin.mkMinRate.toDouble() / 100))
                    if (close > trade!!.OC_PRICE) {
                        val dialog = OrderErrorDialog(activity, trade.type)
                        val contentResPair = kotlin.Pair(R.string.buy_order_notice_1, exchangeCoin.mkMinRate.toString() + "%")
                        val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                        dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                        return
                    }
                }
            }

            // minTradePrice is compared with the total including the fee.
            if (amount.compareTo(exchangeCoin.minTradePrice) < 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.price_order_notice, exchangeCoin.getMinTradeUnitPriceUnit(activity))
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }

            if(quantity.compareTo(exchangeCoin.minTrade) < 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.amount_order_notice, exchangeCoin.minTrade.toPlainString())
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }
            Logger2.logValues(amount, buyWallet.available)
            // The buy side checks the fee-inclusive total against the base coin balance.
            if (amount.compareTo(buyWallet.available) > 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.max_buy_price_order_notice, "")
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }
        }else{
            if (exchangeCoin.mkRateYn != null && exchangeCoin.mkRateYn!!.isNotEmpty() && (exchangeCoin.mkRateYn == "Y" || exchangeCoin.mkRateYn == "true")) {
                if (exchangeCoin.mkMaxRate > 0) {
                    val close = exchangeCoin.close.multiply(BigDecimal(exchangeCoin.mkMaxRate.toDouble() / 100))
                    if (close < trade!!.OC_PRICE) {
                        val dialog = OrderErrorDialog(activity, trade.type)
                        val contentResPair = kotlin.Pair(R.string.buy_order_notice_2, exchangeCoin.mkMaxRate.toString() + "%")
                        val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                        dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                        return
                    }
                }
                if (exchangeCoin.mkMinRate > 0) {
                    val close = exchangeCoin.close.multiply(BigDecimal(exchangeCoin.mkMinRate.toDouble() / 100))
                    if (close > trade!!.OC_PRICE) {
                        val dialog = OrderErrorDialog(activity, trade.type)
                        val contentResPair = kotlin.Pair(R.string.buy_order_notice_1, exchangeCoin.mkMinRate.toString() + "%")
                        val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                        dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                        return
                    }
                }
            }

            if (amount.compareTo(exchangeCoin.minTradePrice) < 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.price_order_notice, exchangeCoin.getMinTradeUnitPriceUnit(activity))
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }

            if(quantity.compareTo(exchangeCoin.minTrade) < 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.amount_order_notice, exchangeCoin.minTrade.toPlainString())
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }

            // The sell side checks the quantity, not the total, against the deal coin balance.
            if (quantity.compareTo(sellWallet.available) > 0) {
                val dialog =  OrderErrorDialog(activity, trade.type)
                val contentResPair =  kotlin.Pair(R.string.max_sell_price_order_notice, "")
                val defaulValuePair = kotlin.Triple(trade.OC_PRICE, quantity, amount)
                dialog.showSummary(contentResPair, defaulValuePair, exchangeCoin)
                return
            }
        }

        // Rechecked because the activity can start finishing while the checks and error dialogs
        // run.
        if (activity.isFinishing()) {
            return
        }
        val confirmDialog = OrderDialog(activity, trade.type)
        val tqdUnit = exchangeCoin
        // The listener receives the quantity, not the total.
        confirmDialog.setCoinAndListener(tqdUnit, OrderConfirmListener(2, this, trade, quantity))
        // Rows show price and total in the base coin and quantity in the deal coin.
        confirmDialog.firstValueText.setValue(
                confirmDialog.getContext().getString(R.string.value_and_code,
                        DecimalUtils.formatDisplay(price, -1),
                        tqdUnit.baseCoinCode))
        confirmDialog.secondValueText.setValue(
                confirmDialog.getContext().getString(R.string.value_and_code,
                        DecimalUtils.formatDisplay(quantity, -1),
                        tqdUnit.dealCoinCode))
        confirmDialog.thirdValueText.setValue(
                confirmDialog.getContext().getString(R.string.value_and_code,
                        DecimalUtils.formatDisplay(amount, -1),
                        tqdUnit.baseCoinCode))

        // These rows reuse the value_and_code format with the label in the value slot.
        confirmDialog.priceText.setValue(
                confirmDialog.getContext().getString(R.string.value_and_code,
                        "sum : ",
                        DecimalUtils.formatDisplay(subtotal, -1)))
        confirmDialog.quantityText.setValue(
                confirmDialog.getContext().getString(R.string.value_and_code,
                        "fee : ",
                        DecimalUtils.formatDisplay(orderFee, -1)))
    }

    /**
     * Each emission replaces both lists wholesale. The cached TradeHoga for this market is then
     * reapplied so the book reflects the new orders. Without a cached entry nothing is reapplied,
     * and an entry of another type throws ClassCastException.
     */
    fun onOrders(it: List<Order>) {
        Logger2.log(it)
        buyOrders.clear()
        sellOrders.clear()
        it.forEach { order -> if (order.isBuy) buyOrders.add(order) else sellOrders.add(order) }
        val marketRepository = MarketRepository.getInstance(activity)
        val hoga = marketRepository.cache.get(exchangeCoin.id) as TradeHoga?
        hoga?.let { marketRepository.applyHogaOrderBook(it) }
    }

    /**
     * The plain-string form is also persisted to FPreference.bookOrderDirectTotal.
     */
    fun setDirectAmount(value: BigDecimal) {
        directAmount.rawAmount = value
        val direcVal = DecimalUtils.formatPlain(value, -1)
        FPreference.bookOrderDirectTotal = direcVal
    }

    // The book order's binding (BookOrderFragmentBinding) reads these: the ask and bid side totals
    // (amountField and priceField hold them, BookOrderFragment.tradeEvents), the direct input, the
    // share/price mode and the state switches.
    @JvmField val askHoga = amountField
    @JvmField val bidHoga = priceField
    /**
     * Built once from the dialog's text at construction.
     */
    @JvmField val orderInput = com.walletconnect.OrderInput(directAmount.text)
    @JvmField val justPrice = isAmountMode
    @JvmField val percent = step
    @JvmField val orderEnabled = isLoggedIn
    /**
     * loadingVisible and orderFlag are the same loading object.
     */
    @JvmField val loadingVisible = loading
    @JvmField val orderFlag = loading

    companion object {
        // Sends the confirmed order and reports the result
        @JvmStatic
        fun placeOrder(viewModel: BookOrderViewModel, tradeHoga: TradeHoga, amount: BigDecimal) {
            // The pair code joins deal and base codes with a dot, for example ABC and XYZ give
            // "ABC.XYZ".
            val pairCode = viewModel.exchangeCoin.dealCoinCode + "." + viewModel.exchangeCoin.baseCoinCode

            // Built from the latest exchangeCoin and myInfo, so myInfo must already be set. Price
            // and amount use toPlainString so they are sent without exponent notation.
            val order = MyOrder(
                    coin = pairCode,
                    mkidx = viewModel.exchangeCoin.id,
                    cidx = viewModel.exchangeCoin.coinId,
                    mkcidx = viewModel.exchangeCoin.baseCoinId,
                    midx = viewModel.myInfo.id,
                    type = tradeHoga.type.code,
                    price = tradeHoga.OC_PRICE.toPlainString(),
                    amount = amount.toPlainString(),
                    callUnit = viewModel.exchangeCoin.callUnit,
                    minTrade = viewModel.exchangeCoin.minTrade,
                    callType = FConstant.CallType.NORMAL.code
            )

            // The request goes through networkThreadSingle with a LoadingStateConsumer on loading.
            val networkSingle = viewModel.networkThreadSingle(ApiClient.getApi().orders(order), LoadingStateConsumer(viewModel.loading, 1))
            // On success, a wallet refresh is requested before the buy or sell snackbar, chosen by
            // the order's type code. Failures go to singleLiveEvent.
            val disposable = RxUtils.applySchedulers(networkSingle).subscribe(Consumer{ data ->
                WalletWorker.requestUpdate(viewModel.activity)
                FUtils.showSnackbarRes(viewModel.activity, if(order.type == FConstant.OrderType.BUY.code) R.string.buy_order_complete else R.string.sell_order_complete)
            }, Consumer(viewModel.singleLiveEvent::setValue))
            viewModel.addDisposable(disposable)
        }
    }
}

/*
 * Backs the trade screen for one ExchangeCoin by keeping a buy form (OrderCalculator) and a sell
 * form (SellOrderForm) in LiveData and feeding them from the coin, account and wallet streams.
 * Construction builds both forms, follows coin updates and listens for account events. Each
 * logged-in account event resubscribes the sell coin's wallet and, once the base coin has been
 * looked up, the buy side's wallet, and pushes the fee rate and available amounts into the forms.
 * Text handlers and percent buttons change a form in place and then set the same object back on
 * its LiveData so that observers redraw. order() checks a market order against the form's limits
 * and shows either an error dialog or a confirmation, while onOrder sends a MyOrder to the server
 * and reports the result.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.model.MyOrder
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import com.walletconnect.TradeOrderClickListener
import com.walletconnect.OrderCalculator
import com.walletconnect.SellOrderForm
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.na2
import com.walletconnect.oa2
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.AmountFormat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class TradeViewModel(application: Application, data: ExchangeCoin) : BaseViewModel(application) {

    /**
     * Set only by onMyInfo. onBuyWallet and onSellWallet read myInfo.fee.max, so they must not run
     * before the first account event, or this lateinit access throws.
     */
    lateinit var myInfo: MyInfo

    /**
     * Starts as the constructor's coin and is replaced by each update from the exchange stream.
     * onMyInfo and order() read whatever value it holds at that moment, while the two forms keep
     * the coin they were built with.
     */
    var exchangeCoin: ExchangeCoin = data
    private val repository: CoinRepository = CoinRepository.getInstance(application)

    /**
     * Updated with postValue in the exchange stream, so observers get the new coin on the main
     * thread slightly later, while exchangeCoin changes at once.
     */
    val coinLiveData = MutableLiveData(exchangeCoin)
    val pageIndex = MutableLiveData(0)
    /**
     * Loaded once from FPreference.tradeQuick in init; this class never writes it afterwards.
     */
    val feeEnabled = ObservableBoolean(false)
    /**
     * Selects market or limit handling for the buy form in getBuyPercent; marketMode below is this
     * same object.
     */
    val isBuyMarket = ObservableBoolean(false)
    /**
     * Selects market or limit handling for the sell form in getSellPercent; marketOrder below is
     * this same object.
     */
    val isSellMarket = ObservableBoolean(false)
    /**
     * Starts false and mirrors myInfo.isLogin from the latest account event. onBaseCoin checks it
     * before it subscribes anything.
     */
    private val isLoggedIn = MutableLiveData(false)

    /**
     * Both forms are created in init and never replaced by this class. Handlers mutate the held
     * object and then set it again to notify observers.
     */
    val buyForm = MutableLiveData<OrderCalculator>()
    val sellForm = MutableLiveData<SellOrderForm>()

    /**
     * Latest base-coin wallet, set by onBuyWallet; its available amount is copied into the buy
     * form's c.
     */
    private lateinit var buyWallet: Wallet
    /**
     * Latest wallet of the exchange coin, set by onSellWallet; its available amount is copied into
     * the sell form's coinAvailable.
     */
    private lateinit var sellWallet: Wallet
    /**
     * Collects the wallet and base-coin subscriptions so that onMyInfo can dispose of them all
     * with clear() on the next login event. clear() leaves the composite usable for the new
     * subscriptions.
     */
    private val walletDisposables = CompositeDisposable()

    init {
        // Default values built here are not kept.
        MutableLiveData(zeroText)
        MutableLiveData("")
        MutableLiveData(zeroText)
        MutableLiveData(AmountFormat.formatGrouped(BigDecimal.ZERO))
        MutableLiveData(zeroText)
        // The results of these AmountFormat.decimalPlaces calls are discarded, like the values above.
        AmountFormat.decimalPlaces(exchangeCoin.minTrade)
        if (exchangeCoin.callUnit < BigDecimal.ONE) {
            AmountFormat.decimalPlaces(exchangeCoin.callUnit)
        }
        MutableLiveData(zeroText)
        MutableLiveData(AmountFormat.formatGrouped(BigDecimal.ZERO))
        MutableLiveData(zeroText)

        feeEnabled.set(FPreference.tradeQuick)
        // Both forms are built before the subscriptions below, so any callback those subscriptions
        // fire, even a synchronous one, already finds a form.
        buyForm.setValue(OrderCalculator(activity, exchangeCoin))
        sellForm.setValue(SellOrderForm(activity, exchangeCoin))
        // coinLiveData and exchangeCoin are updated inside map, before the delay, so the 200 ms
        // only postpones an ignored emission. An error resubscribes to the coin's updates.
        addDisposable(
            MarketRepository.Companion.getInstance(activity).getExchangeEventPublisher(exchangeCoin)
                .retry()
                .map { o: ExchangeCoin ->
                    coinLiveData.postValue(o)
                    exchangeCoin = o
                }
                .delay(200L, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { }, Consumer { })
        )
        // Registering the composite itself means the subscriptions added later by onMyInfo and
        // onBaseCoin get the same addDisposable handling as the other streams.
        addDisposable(walletDisposables)
        // Each account event goes to onMyInfo. An error is only printed, and under Rx rules it
        // ends this subscription.
        addDisposable(
            MyRepository.getInstance().getMyInfoEventPublisher()
                .subscribe(Consumer { myInfo -> this.onMyInfo(myInfo) }, Consumer { error -> error.printStackTrace() })
        )
    }

    /**
     * Stores the account and updates isLoggedIn. When the account is logged in, it rebuilds the
     * wallet subscriptions: the sell side follows the exchange coin's wallet, and the buy side
     * waits for the base-coin lookup to reach onBaseCoin.
     */
    fun onMyInfo(myInfo: MyInfo) {
        this.myInfo = myInfo
        isLoggedIn.setValue(myInfo.isLogin)
        if (myInfo.isLogin) {
            // Disposes of the previous wallet and base-coin subscriptions, so a repeated login
            // event does not stack duplicate listeners.
            walletDisposables.clear()
            walletDisposables.add(
                MarketRepository.Companion.getInstance(activity).getWalletEventPublisher(exchangeCoin.coinId)
                    .subscribe(Consumer<Wallet> { wallet -> onSellWallet(wallet!!) })
            )
            // Reads the current wallet right after subscribing, so the sell form gets a value
            // before the first event; a null result becomes Wallet.emptyWallet().
            val wallet = MarketRepository.Companion.getInstance(activity).getWallet(exchangeCoin.coinId)
            onSellWallet(wallet ?: Wallet.emptyWallet())

            // Looks up the base coin by exchangeCoin.baseCoinCode. onBaseCoin subscribes with the
            // resolved Coin's id, and a failure is sent to singleLiveEvent.
            walletDisposables.add(
                repository.getCoinByCode(exchangeCoin.baseCoinCode)
                    .subscribe(
                        Consumer(::onBaseCoin),
                        Consumer { singleLiveEvent.value = it })
            )
        }
    }

    /**
     * Repeats the sell-side steps for the buy side: it subscribes to the coin's wallet events,
     * then applies the current wallet or an empty one. If the lookup completes while isLoggedIn is
     * not true, nothing is subscribed.
     */
    fun onBaseCoin(coin: Coin) {
        if (isLoggedIn.value == true) {
            walletDisposables.add(
                MarketRepository.Companion.getInstance(activity).getWalletEventPublisher(coin.id)
                    .subscribe(Consumer<Wallet> { wallet -> onBuyWallet(wallet!!) })
            )
            val wallet = MarketRepository.Companion.getInstance(activity).getWallet(coin.id)
            onBuyWallet(wallet ?: Wallet.emptyWallet())
        }
    }

    /**
     * Sends the order through apiV1().orders and reports loading through LoadingStateConsumer;
     * ServerReplies.unwrap yields the Order. On success WalletWorker.schedule runs, and the
     * snackbar shows the buy text when order.type equals BUY.code and the sell text for any other
     * type. Errors go to singleLiveEvent.
     */
    fun onOrder(order: MyOrder) {
        addDisposable(
            ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().orders(order), LoadingStateConsumer(loading, 11)))
                .subscribe(
                    Consumer<Order> { orderResult ->
                        WalletWorker.schedule(activity)
                        FUtils.showSnackbarRes(
                            activity,
                            if (order.type == FConstant.OrderType.BUY.code) R.string.buy_order_complete else R.string.sell_order_complete
                        )
                    },
                    Consumer { singleLiveEvent.value = it })
        )
    }

    /**
     * Puts the given text into the buy form's amountText without parsing or trimming it.
     */
    fun setBuyPrice(value: String) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form -> form.value?.amountText?.setValue(value) }
        actions(buyForm)
        // LiveData.setValue dispatches even when the instance is unchanged, so observers see the
        // in-place edit. Every handler below ends the same way and, like any setValue, must run on
        // the main thread.
        buyForm.setValue(buyForm.value)
    }

    /**
     * Sell-side twin of setBuyPrice, writing the raw text into the sell form's amountText.
     */
    fun setSellPrice(value: String) {
        val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form -> form.value?.amountText?.setValue(value) }
        actions(sellForm)
        sellForm.setValue(sellForm.value)
    }

    /**
     * Stores the wallet, then copies myInfo.fee.max into feeRate and the wallet's available amount
     * into c. Example: with available 250, c becomes 250, so getBuyPercent's market branch
     * proceeds, and order() rejects a MARKET_BUY whose percent exceeds 250.
     */
    fun onBuyWallet(w: Wallet) {
        buyWallet = w
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            form.value?.feeRate = myInfo.fee.max
            form.value?.c = buyWallet.available
        }
        actions(buyForm)
        buyForm.setValue(buyForm.value)
    }

    /**
     * Does for the sell form what onBuyWallet does for the buy form, with the available amount
     * going to coinAvailable. That value gates getSellPercent's market branch and caps
     * marketAmount in order().
     */
    fun onSellWallet(x: Wallet) {
        sellWallet = x
        val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form ->
            form.value?.feeRate = myInfo.fee.max
            form.value?.coinAvailable = sellWallet.available
        }
        actions(sellForm)
        sellForm.setValue(sellForm.value)
    }

    fun getBuyPercent(type: FConstant.AmountType) {
        // Market mode needs a positive c and limit mode a positive callUnitAmount. Otherwise a toast explains
        // which input is missing.
        val messageRes: Int
        if (isBuyMarket.get()) {
            if (BigDecimal.ZERO < buyForm.value?.c) {
                val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form -> form.value?.setPercent(type.percent) }
                actions(buyForm)
                buyForm.setValue(buyForm.value)
                return
            }
            messageRes = R.string.input_market_price
        } else {
            if (BigDecimal.ZERO < buyForm.value?.callUnitAmount) {
                val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
                    val calculator = form.value
                    if (calculator != null) {
                        // Limit mode does not call setPercent. It computes a quantity with
                        // AmountFormat.buyQuantity from c, the percent, feeRate, callUnitAmount
                        // and the coin's minTrade and callUnit, then writes the formatted result
                        // to totalText.
                        val percent = type.percent
                        calculator.totalText.setValue(
                            AmountFormat.format(
                                AmountFormat.buyQuantity(
                                    calculator.c, percent, calculator.feeRate, calculator.callUnitAmount,
                                    calculator.data.minTrade, calculator.data.callUnit
                                ), -1
                            )
                        )
                    }
                }
                actions(buyForm)
                buyForm.setValue(buyForm.value)
                return
            }
            messageRes = R.string.input_price
        }
        FUtils.showShortToastRes(activity, messageRes)
    }

    /**
     * Mirrors getBuyPercent for the sell form. Market mode requires coinAvailable above zero and
     * otherwise toasts sell_amount_zero_notice; limit mode requires callUnitAmount above zero and
     * otherwise toasts input_price.
     */
    fun getSellPercent(type: FConstant.AmountType) {
        val messageRes: Int
        if (isSellMarket.get()) {
            if (BigDecimal.ZERO < sellForm.value?.coinAvailable) {
                val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form -> form.value?.setPercent(type.percent) }
                actions(sellForm)
                sellForm.setValue(sellForm.value)
                return
            }
            messageRes = R.string.sell_amount_zero_notice
        } else {
            if (BigDecimal.ZERO < sellForm.value?.callUnitAmount) {
                val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form ->
                    val side = form.value
                    if (side != null) {
                        val percent = type.percent
                        // Re-applies the current callUnitAmount through setAmount before the amount is computed.
                        side.setAmount(side.callUnitAmount)
                        // Unlike the buy side, no fee rate enters here: AmountFormat.share gets
                        // only coinAvailable, the percent and the coin's minTrade and callUnit.
                        side.totalText.setValue(AmountFormat.format(AmountFormat.share(side.coinAvailable, percent, side.data.minTrade, side.data.callUnit), -1))
                    }
                }
                actions(sellForm)
                sellForm.setValue(sellForm.value)
                return
            }
            messageRes = R.string.input_price
        }
        FUtils.showShortToastRes(activity, messageRes)
    }

    // Shows an error dialog when the total is out of range, otherwise asks to confirm the order.
    fun order(orderType: FConstant.OrderType) {
        // Returns before any dialog is built for a finishing activity.
        if (activity.isFinishing) return
        // Only MARKET_BUY and MARKET_SELL are handled; any other OrderType returns without showing
        // a dialog.
        when (orderType) {
            FConstant.OrderType.MARKET_BUY -> {
                val calculator = buyForm.value ?: return
                // The checks run in order and stop at the first failure: a percent above c, then
                // one below exchangeCoin.minTradePrice. Example: with c = 100 and minTradePrice =
                // 5, a percent of 150 shows max_buy_price_order_notice2, 3 shows
                // price_order_notice with the coin's minimum unit price, and 50 reaches the
                // confirmation.
                if (calculator.percent > calculator.c) {
                    oa2(activity, FConstant.OrderType.MARKET_BUY).b(
                        R.string.max_buy_price_order_notice2 to "",
                        calculator.percent, exchangeCoin
                    )
                    return
                }
                if (calculator.percent < exchangeCoin.minTradePrice) {
                    oa2(activity, FConstant.OrderType.MARKET_BUY).b(
                        R.string.price_order_notice to exchangeCoin.getMinTradeUnitPriceUnit(activity),
                        calculator.percent, exchangeCoin
                    )
                    return
                }
                if (activity.isFinishing) return
                // The confirmation receives a TradeOrderClickListener that holds this view model,
                // the order type and the calculator.
                na2(activity, orderType).b(
                    calculator.percent,
                    exchangeCoin,
                    TradeOrderClickListener(this, orderType, calculator, 1)
                )
            }
            // A sell needs 0 < marketAmount <= coinAvailable; the confirm dialog appears only then.
            FConstant.OrderType.MARKET_SELL -> {
                val side: SellOrderForm = sellForm.value ?: return
                // Example: with coinAvailable = 10, a marketAmount of 12 shows
                // max_sell_price_order_notice2, 0 shows sell_amount_zero_notice2, and 4 reaches
                // the confirmation; the upper bound is checked first.
                if (side.marketAmount > side.coinAvailable) {
                    oa2(activity, FConstant.OrderType.MARKET_SELL).b(
                        R.string.max_sell_price_order_notice2 to "",
                        side.marketAmount, exchangeCoin
                    )
                    return
                }
                if (side.marketAmount <= BigDecimal.ZERO) {
                    oa2(activity, FConstant.OrderType.MARKET_SELL).b(
                        R.string.sell_amount_zero_notice2 to "0",
                        side.marketAmount, exchangeCoin
                    )
                    return
                }
                na2(activity, orderType).b(
                    side.marketAmount, exchangeCoin,
                    TradeOrderClickListener(this, orderType, side, 1)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Trims the text, logs it and passes it to the buy form's setPrice. Example: " 12.5 " becomes
     * "12.5", while "" or "." becomes zeroText.
     */
    fun onPriceTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            s.toString().trim().let {
                AppLog.debug(it)
                // A blank entry or a lone "." is treated as zero, so partial typing never reaches
                // setPrice as text.
                if (!it.isBlank() && "." != it) {
                    form.value?.setPrice(it)
                } else {
                    form.value?.setPrice(zeroText)
                }
            }
        }
        actions(buyForm)
        buyForm.setValue(buyForm.value)
    }

    /**
     * Unlike the other handlers, it does not hand the text to a setter. It parses the trimmed text
     * with AmountFormat.parse into totalAmount and then calls recalculate, so totalAmount must be
     * assigned before recalculate runs. Blank or "." input parses zeroText instead.
     */
    fun onAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            s.toString().trim().let { text ->
                if (!text.isBlank() && "." != text) {
                    form.value?.let {
                        // Re-applies callUnitAmount before the new amount is set and recalculate runs.
                        it.setAmount(it.callUnitAmount)
                        it.totalAmount = AmountFormat.parse(text)
                        it.recalculate()
                    }
                } else {
                    form.value?.let {
                        it.setAmount(it.callUnitAmount)
                        it.totalAmount = AmountFormat.parse(zeroText)
                        it.recalculate()
                    }
                }
            }
        }
        actions(buyForm)
        buyForm.setValue(buyForm.value)
    }

    /**
     * Sell-side version of onPriceTextChanged without the debug log: the trimmed text, or zeroText
     * for blank or "." input, goes to setPrice.
     */
    fun onSellPriceTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setPrice(it)
                } else {
                    form.value?.setPrice(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.setValue(sellForm.value)
    }

    /**
     * Passes the trimmed text, or zeroText for blank or "." input, to the sell form's setQuantity.
     */
    fun onSellAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setQuantity(it)
                } else {
                    form.value?.setQuantity(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.setValue(sellForm.value)
    }

    /**
     * Passes the trimmed text to the buy form's setAmount as a string rather than to setPrice;
     * blank or "." input becomes zeroText.
     */
    fun onMarketPriceTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setAmount(it)
                } else {
                    form.value?.setAmount(zeroText)
                }
            }
        }
        actions(buyForm)
        buyForm.setValue(buyForm.value)
    }

    /**
     * Passes the trimmed text, or zeroText for blank or "." input, to the sell form's
     * setMarketQuantity.
     */
    fun onMarketAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<SellOrderForm>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setMarketQuantity(it)
                } else {
                    form.value?.setMarketQuantity(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.setValue(sellForm.value)
    }

    // The forms and switches as the buy and sell cells' bindings (TradeFragmentBinding2 /
    // TradeFragmentBinding) read them; declared after init, which creates the forms. A new available
    // amount posts the form's state again, so the cell's binding shows it.
    @JvmField val order = MutableLiveData<com.walletconnect.TradeOrder>(com.walletconnect.TradeOrderState(buyForm.value!!))
        .also { state -> buyForm.value!!.availableText.observeForever { state.value = state.value } }
    @JvmField val formState = MutableLiveData<com.walletconnect.TradeFormState>(com.walletconnect.SellFormState(sellForm.value!!))
        .also { state -> sellForm.value!!.availableText.observeForever { state.value = state.value } }
    /**
     * marketMode and marketOrder are the same ObservableBoolean objects as isBuyMarket and
     * isSellMarket, so a binding that toggles them changes what getBuyPercent and getSellPercent
     * read.
     */
    @JvmField val marketMode = isBuyMarket
    @JvmField val marketOrder = isSellMarket
    /**
     * Both names refer to the single isLoggedIn LiveData, so they always hold the same value and
     * change together on each account event.
     */
    @JvmField val tradingEnabled: MutableLiveData<Boolean> = isLoggedIn
    @JvmField val tradable: MutableLiveData<Boolean> = isLoggedIn

    companion object {
        /**
         * BigDecimal.ZERO.toPlainString() gives "0". The text handlers substitute it for blank or
         * "." input, and onAmountTextChanged parses it with AmountFormat.parse.
         */
        val zeroText = BigDecimal.ZERO.toPlainString()
    }
}

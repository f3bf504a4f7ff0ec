package com.callaria.app.ui.order

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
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
import com.walletconnect.OrderCalculator
import com.walletconnect.OrderDialog
import com.walletconnect.OrderErrorDialog
import com.walletconnect.c0
import com.walletconnect.TradeOrderClickListener
import com.walletconnect.fd3
import com.walletconnect.h2
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.t74
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Holds separate buy and sell forms for one ExchangeCoin; every edit mutates a form in place and
 * then re-posts it.
 */
class TradeViewModel(application: Application, data: ExchangeCoin) : BaseViewModel(application) {

    lateinit var myInfo: MyInfo

    var exchangeCoin: ExchangeCoin = data
    private val repository: CoinRepository = CoinRepository.getInstance(application)

    val coinLiveData = MutableLiveData(exchangeCoin)
    /** The order menu shown: 0 buy, 1 sell, 2 quick, 3 list (OrderMenuType). */
    val pageIndex = MutableLiveData(0)
    val feeEnabled = ObservableBoolean(false)
    val isBuyMarket = ObservableBoolean(false)
    val isSellMarket = ObservableBoolean(false)
    private val isLoggedIn = MutableLiveData(false)
    /** The quick-trade menu is on (OrderMenuListener); the screen's binding reads it as isEnable. */
    val quickMode = ObservableBoolean(false)
    val isEnable: ObservableBoolean get() = quickMode
    val isLoading: ObservableBoolean get() = loading

    val buyForm = MutableLiveData<OrderCalculator>()
    val sellForm = MutableLiveData<fd3>()

    private lateinit var buyWallet: Wallet
    private lateinit var sellWallet: Wallet

    init {
        feeEnabled.set(FPreference.tradeQuick)
        buyForm.value = OrderCalculator(activity, exchangeCoin)
        sellForm.value = fd3(activity, exchangeCoin)
        // coinLiveData and exchangeCoin are updated inside map, before the delay, so the 200 ms
        // only postpones an ignored emission. Errors are dropped silently.
        addDisposable(
            MarketRepository.getInstance(activity).getExchangeEventPublisher(exchangeCoin)
                .map { o: ExchangeCoin ->
                    coinLiveData.postValue(o)
                    exchangeCoin = o
                }
                .delay(200L, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { }, Consumer { })
        )
        // Errors from the account stream are only printed; trading state stays as it was.
        addDisposable(
            MyRepository.getInstance().getMyInfoEventPublisher()
                .subscribe(Consumer { myInfo -> this.onMyInfo(myInfo) }, Consumer { error -> error.printStackTrace() })
        )
    }

    fun onMyInfo(myInfo: MyInfo) {
        // Must be set before any wallet callback, because onBuyWallet and onSellWallet read
        // myInfo.fee.max.
        this.myInfo = myInfo
        isLoggedIn.value = myInfo.isLogin
        if (myInfo.isLogin) {
            // A null wallet from this stream throws at the !! assertion.
            addDisposable(
                MarketRepository.getInstance(activity).getWalletEventPublisher(exchangeCoin.coinId)
                    .subscribe(Consumer<Wallet> { wallet -> onSellWallet(wallet!!) })
            )
            // Fills the sell side right away, with an empty wallet if none is known, instead of
            // waiting for the stream.
            val wallet = MarketRepository.getInstance(activity).getWallet(exchangeCoin.coinId)
            onSellWallet(wallet ?: Wallet.emptyWallet())

            // The buy wallet belongs to the base coin, so its id is looked up by code first. A
            // lookup error goes to singleLiveEvent.
            addDisposable(
                repository.getCoinByCode(exchangeCoin.baseCoinCode)
                    .subscribe(
                        Consumer(::onBaseCoin),
                        Consumer { singleLiveEvent.value = it })
            )
        }
    }

    fun onBaseCoin(coin: Coin) {
        // Login is checked again because the coin lookup finishes later and the user may have
        // logged out.
        if (isLoggedIn.value == true) {
            addDisposable(
                MarketRepository.getInstance(activity).getWalletEventPublisher(coin.id)
                    .subscribe(Consumer<Wallet> { wallet -> onBuyWallet(wallet!!) })
            )
            val wallet = MarketRepository.getInstance(activity).getWallet(coin.id)
            onBuyWallet(wallet ?: Wallet.emptyWallet())
        }
    }

    fun onOrder(order: MyOrder) {
        // On success a wallet refresh is scheduled. Any type other than the BUY code shows the
        // sell message.
        addDisposable(
            c0.g(networkThreadSingle(mi.b().orders(order), ru(loading, 11)))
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

    fun setBuyPrice(value: String) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form -> form.value?.amountText?.set(value) }
        actions(buyForm)
        // Re-posting the same mutated form lets buyForm observers see the change.
        buyForm.value = buyForm.value
    }

    fun setSellPrice(value: String) {
        val actions: (MutableLiveData<fd3>) -> Unit = { form -> form.value?.amountText?.set(value) }
        actions(sellForm)
        sellForm.value = sellForm.value
    }

    fun setBuyAmount(value: String) {
        SetBuyAmountAction(value)(buyForm)
        buyForm.value = buyForm.value
    }

    fun setSellAmount(value: String) {
        SetSellAmountAction(value)(sellForm)
        sellForm.value = sellForm.value
    }

    fun priceMinus() = PriceMinusAction(buyForm)

    fun pricePlus() = PricePlusAction(buyForm)

    fun amountMinus() = AmountMinusAction(buyForm)

    fun amountPlus() = AmountPlusAction(buyForm)

    fun sellPriceMinus() = SellPriceMinusAction(sellForm)

    fun sellPricePlus() = SellPricePlusAction(sellForm)

    fun sellAmountMinus() = SellAmountMinusAction(sellForm)

    fun sellAmountPlus() = SellAmountPlusAction(sellForm)

    fun onBuyWallet(w: Wallet) {
        // Throws if myInfo has not been set yet.
        buyWallet = w
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            form.value?.feeRate = myInfo.fee.max
            form.value?.amount = buyWallet.available
            form.value?.availableText?.set(t74.x1(buyWallet.available))
        }
        actions(buyForm)
        buyForm.value = buyForm.value
    }

    fun onSellWallet(x: Wallet) {
        sellWallet = x
        val actions: (MutableLiveData<fd3>) -> Unit = { form ->
            form.value?.feeRate = myInfo.fee.max
            form.value?.amount = sellWallet.available
            form.value?.availableText?.set(t74.x1(sellWallet.available))
        }
        actions(sellForm)
        sellForm.value = sellForm.value
    }

    fun applyBuyPercent(type: FConstant.AmountType) {
        // Market mode needs a positive c and limit mode a positive d_2. Otherwise a toast explains
        // which input is missing.
        val messageRes: Int
        if (isBuyMarket.get()) {
            if (BigDecimal.ZERO < (buyForm.value?.amount ?: BigDecimal.ZERO)) {
                val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form -> form.value?.setPercent(type.percent) }
                actions(buyForm)
                buyForm.value = buyForm.value
                return
            }
            messageRes = R.string.input_market_price
        } else {
            if (BigDecimal.ZERO < (buyForm.value?.callUnitAmount ?: BigDecimal.ZERO)) {
                val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
                    val calculator = form.value
                    if (calculator != null) {
                        val percent = type.percent
                        calculator.totalText.set(
                            t74.q1(
                                t74.U(
                                    calculator.amount, percent, calculator.feeRate, calculator.callUnitAmount,
                                    calculator.data.minTrade, calculator.data.callUnit
                                ), -1
                            )
                        )
                    }
                }
                actions(buyForm)
                buyForm.value = buyForm.value
                return
            }
            messageRes = R.string.input_price
        }
        FUtils.showShortToastRes(activity, messageRes)
    }

    fun applySellPercent(type: FConstant.AmountType) {
        val messageRes: Int
        if (isSellMarket.get()) {
            if (BigDecimal.ZERO < (sellForm.value?.amount ?: BigDecimal.ZERO)) {
                val actions: (MutableLiveData<fd3>) -> Unit = { form -> form.value?.setPercent(type.percent) }
                actions(sellForm)
                sellForm.value = sellForm.value
                return
            }
            messageRes = R.string.sell_amount_zero_notice
        } else {
            if (BigDecimal.ZERO < (sellForm.value?.callUnitAmount ?: BigDecimal.ZERO)) {
                val actions: (MutableLiveData<fd3>) -> Unit = { form ->
                    val side = form.value
                    if (side != null) {
                        val percent = type.percent
                        // Re-applies the current price before the amount is computed.
                        side.setAmount(side.callUnitAmount)
                        side.totalText.set(t74.q1(t74.T(side.amount, percent, side.data.minTrade, side.data.callUnit), -1))
                    }
                }
                actions(sellForm)
                sellForm.value = sellForm.value
                return
            }
            messageRes = R.string.input_price
        }
        FUtils.showShortToastRes(activity, messageRes)
    }

    // Shows an error dialog when the total is out of range, otherwise asks to confirm the order.
    fun confirmOrder(orderType: FConstant.OrderType) {
        // Skips the dialogs when the activity is closing; checked again before confirming.
        if (activity.isFinishing) return
        when (orderType) {
            FConstant.OrderType.MARKET_BUY -> {
                val calculator = buyForm.value ?: return
                // The upper-bound check runs first, so a total failing both checks gets the max
                // notice.
                if (calculator.percent > calculator.amount) {
                    OrderErrorDialog(activity, FConstant.OrderType.MARKET_BUY).showBuyValue(
                        R.string.max_buy_price_order_notice2 to "",
                        calculator.percent, exchangeCoin
                    )
                    return
                }
                // A market buy below minTradePrice is refused with the minimum shown.
                if (calculator.percent < exchangeCoin.minTradePrice) {
                    OrderErrorDialog(activity, FConstant.OrderType.MARKET_BUY).showBuyValue(
                        R.string.price_order_notice to exchangeCoin.getMinTradeUnitPriceUnit(activity),
                        calculator.percent, exchangeCoin
                    )
                    return
                }
                if (activity.isFinishing) return
                OrderDialog(activity, orderType).showSingleValue(
                    calculator.percent,
                    exchangeCoin,
                    TradeOrderClickListener(this, orderType, calculator, 1)
                )
            }
            // A sell needs 0 < s <= c; the confirm dialog appears only then.
            FConstant.OrderType.MARKET_SELL -> {
                val side: fd3 = sellForm.value ?: return
                if (side.marketAmount > side.amount) {
                    OrderErrorDialog(activity, FConstant.OrderType.MARKET_SELL).showBuyValue(
                        R.string.max_sell_price_order_notice2 to "",
                        side.marketAmount, exchangeCoin
                    )
                    return
                }
                if (side.marketAmount <= BigDecimal.ZERO) {
                    OrderErrorDialog(activity, FConstant.OrderType.MARKET_SELL).showBuyValue(
                        R.string.sell_amount_zero_notice2 to "0",
                        side.marketAmount, exchangeCoin
                    )
                    return
                }
                OrderDialog(activity, orderType).showSingleValue(
                    side.marketAmount, exchangeCoin,
                    TradeOrderClickListener(this, orderType, side, 1)
                )
            }
            else -> {
            }
        }
    }

    fun onPriceTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            s.toString().trim().let {
                h2.r(it)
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
        buyForm.value = buyForm.value
    }

    fun onAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<OrderCalculator>) -> Unit = { form ->
            s.toString().trim().let { text ->
                if (!text.isBlank() && "." != text) {
                    form.value?.let {
                        // Re-applies the price before the new amount is set and the total recomputes.
                        it.setAmount(it.callUnitAmount)
                        it.totalAmount = t74.s1(text)
                        it.recalculate()
                    }
                } else {
                    form.value?.let {
                        it.setAmount(it.callUnitAmount)
                        it.totalAmount = t74.s1(zeroText)
                        it.recalculate()
                    }
                }
            }
        }
        actions(buyForm)
        buyForm.value = buyForm.value
    }

    fun onSellPriceTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<fd3>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setPrice(it)
                } else {
                    form.value?.setPrice(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.value = sellForm.value
    }

    fun onSellAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<fd3>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setQuantity(it)
                } else {
                    form.value?.setQuantity(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.value = sellForm.value
    }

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
        buyForm.value = buyForm.value
    }

    fun onMarketAmountTextChanged(s: CharSequence) {
        val actions: (MutableLiveData<fd3>) -> Unit = { form ->
            s.toString().trim().let {
                if (!it.isBlank() && "." != it) {
                    form.value?.setMarketAmount(it)
                } else {
                    form.value?.setMarketAmount(zeroText)
                }
            }
        }
        actions(sellForm)
        sellForm.value = sellForm.value
    }

    companion object {
        /**
         * Evaluates to "0".
         */
        val zeroText = BigDecimal.ZERO.toPlainString()
    }
}

/*
 * Exposes one coin's trading-screen state as LiveData and observable lists: a ticker summary, a
 * live price panel, the user's open orders split by side, and a conclusion feed. The constructor
 * seeds the fields from the passed coin. It then subscribes to order events and to the coin's
 * exchange events, handing each subscription to addDisposable. The conclusion feed starts only
 * when onConclusion runs, directly or through the companion's function classes; it appends an
 * initial list and then prepends each live tick. The passed coin's high and low are changed in
 * place as new closes arrive.
 */
package com.callaria.app.ui.order

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.OrderRepository
import androidx.lifecycle.MutableLiveData
import com.walletconnect.AppLog
import com.walletconnect.AmountFormat

class BookViewModel constructor(application: Application, val coin: ExchangeCoin) : BaseViewModel(application) {
    val amountText = MutableLiveData("")
    val accAmountText = MutableLiveData("")
    val closeText = MutableLiveData("")
    @JvmField val highText = MutableLiveData("")
    /**
     * Holds high.compareTo(b_close): 1 above the previous close, 0 equal, -1 below; e.g. high 110
     * against a previous close of 100 gives 1.
     */
    val highColor = MutableLiveData(0)
    @JvmField val lowText = MutableLiveData("")
    val lowColor = MutableLiveData(0)
    val coinLive = MutableLiveData(ExchangeCoin())
    /** The side totals of the book (BookFragmentOnTradeEvent2: rows 0 and 15). */
    val sellTotalHoga = MutableLiveData<TradeHoga>()
    val buyTotalHoga = MutableLiveData<TradeHoga>()

    // The book's side panel (fragment_order_book, FragmentOrderBookBindingImpl) reads these: the side totals, the price and
    // its change against the previous close (sign, rate and amount).
    @JvmField val sellHoga = sellTotalHoga
    @JvmField val buyHoga = buyTotalHoga
    /**
     * Seeded from the constructor coin so the panel shows values before the first exchange event
     * arrives.
     */
    @JvmField val priceText = MutableLiveData(priceOf(coin))
    /**
     * Both signs carry the same isPlus() value, here and on every update.
     */
    @JvmField val rateSign = MutableLiveData(coin.isPlus())
    @JvmField val changeSign = MutableLiveData(coin.isPlus())
    @JvmField val rateText = MutableLiveData(coin.getBPercent())
    @JvmField val changeText = MutableLiveData(changeOf(coin))
    val conclusions = FObservableArrayList<Conclusion>()
    val buyOrders = FObservableArrayList<Order>()
    val sellOrders = FObservableArrayList<Order>()

    init {
        // Set synchronously so coinLive holds the coin as soon as construction ends; the posted
        // values below are delivered later on the main thread.
        coinLive.value = coin
        // Decimal places come from minTrade, so the volume is shown at the coin's trade precision,
        // followed by the dealt coin's code.
        amountText.postValue(AmountFormat.format(coin.amount, AmountFormat.decimalPlaces(coin.minTrade)) + coin.dealCoinCode)
        accAmountText.postValue(coin.acc_amount.toString() + coin.baseCoinCode)
        closeText.postValue(coin.onBClose())
        highText.postValue(activity.getString(R.string.string_input2, coin.onHigh(), coin.onHighPercent()))
        lowText.postValue(activity.getString(R.string.string_input2, coin.onLow(), coin.onLowPercent()))
        highColor.postValue(coin.high.compareTo(coin.b_close))
        lowColor.postValue(coin.low.compareTo(coin.b_close))

        // Every order event replaces both order lists; errors go to the empty handler and are
        // dropped.
        addDisposable(OrderRepository.getInstance().getOrderEventPublisher().subscribe({
            @Suppress("UNCHECKED_CAST")
            onOrders(it as List<Order>)
        }, {}))

        // doOnNext refreshes the panel and texts before the subscriber publishes the new coin to
        // coinLive.
        addDisposable(MarketRepository.getInstance(activity).getExchangeEventPublisher(coin).doOnNext {
            accAmountText.postValue(it.acc_amount.toString() + it.baseCoinCode)
            priceText.postValue(priceOf(it))
            rateSign.postValue(it.isPlus())
            changeSign.postValue(it.isPlus())
            rateText.postValue(it.getBPercent())
            changeText.postValue(changeOf(it))
            amountText.postValue(AmountFormat.format(it.amount, AmountFormat.decimalPlaces(it.minTrade)) + it.dealCoinCode)
            // Compared with the constructor coin's running high, not the event's own high, and a
            // close equal to it also reposts; e.g. high 100 and close 105 set the high to 105 and
            // recompute its colour.
            if (it.close.compareTo(coin.high) >= 0) {
                coin.high = it.close
                highText.postValue(activity.getString(R.string.string_input2, coin.onHigh(), coin.onHighPercent()))
                highColor.postValue(coin.high.compareTo(coin.b_close))
            }
            // Mirrors the high check: a close at or under the running low, such as 95 against 98,
            // becomes the new low.
            if (it.close.compareTo(coin.low) <= 0) {
                coin.low = it.close
                lowText.postValue(activity.getString(R.string.string_input2, coin.onLow(), coin.onLowPercent()))
                lowColor.postValue(coin.low.compareTo(coin.b_close))
            }
        }.subscribe({
            coinLive.postValue(it)
        }, { it.printStackTrace() }))
    }

    /**
     * Rebuilds both lists from scratch, so an order missing from the latest event disappears, and
     * an empty list clears both sides. It then re-applies the cached book for this coin id, only
     * when one exists.
     */
    fun onOrders(orders: List<Order>) {
        buyOrders.clear()
        sellOrders.clear()
        for (order in orders) {
            if (order.isBuy) buyOrders.add(order) else sellOrders.add(order)
        }

        val repository = MarketRepository.getInstance(activity)
        val hoga = repository.cache[coin.id] as TradeHoga?
        if (hoga != null) repository.applyHogaOrderBook(hoga)
    }

    /**
     * Empties the feed before the base class teardown runs.
     */
    override fun onCleared() {
        conclusions.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Stamps the model's coin onto each conclusion in place and returns the same list, so it
         * can serve as a map step ahead of ConclusionObserver.
         */
        class ConclusionCoinSetter constructor(private val model: BookViewModel) : Function1<List<Conclusion>, List<Conclusion>> {
            override fun invoke(list: List<Conclusion>): List<Conclusion> {
                for (conclusion in list) {
                    conclusion.coin = model.coin
                }
                return list
            }
        }
        /**
         * On any error, still starts the feed with an empty list so live ticks keep arriving.
         */
        class EmptyConclusionFallback constructor(private val model: BookViewModel) : Function1<Throwable, Unit> {
            override fun invoke(err: Throwable) {
                BookViewModel.onConclusion(model, emptyList())
            }
        }

        class ConclusionObserver constructor(private val model: BookViewModel) : Function1<List<Conclusion>, Unit> {
            override fun invoke(list: List<Conclusion>) {
                BookViewModel.onConclusion(model, list)
            }
        }

        /**
         * Appends the initial list, then subscribes to ticks; each tick becomes a Conclusion
         * inserted at index 0, keeping the newest first.
         */
        fun onConclusion(model: BookViewModel, list: List<Conclusion>) {
            model.conclusions.addAll(list)
            model.addDisposable(MarketRepository.getInstance(model.activity).getTickEventPublisher(model.coin).map {
                // Logs each tick and passes it on unchanged.
                AppLog.warn(it)
                it
            }.subscribe({
                model.conclusions.add(0, Conclusion(it.PRICE, it.QTY, it.TYPE, it.TIME, model.coin))
            }, {}))
        }
    }

    /** The price in the coin's call unit. */
    private fun priceOf(coin: ExchangeCoin): String = AmountFormat.format(coin.close, AmountFormat.decimalPlaces(coin.callUnit))

    /** The change against the previous close, "+" on a rise. */
    private fun changeOf(coin: ExchangeCoin): String =
        (if (coin.isPlus() > 0) "+" else "") + AmountFormat.format(coin.close.subtract(coin.b_close), AmountFormat.decimalPlaces(coin.callUnit))
}

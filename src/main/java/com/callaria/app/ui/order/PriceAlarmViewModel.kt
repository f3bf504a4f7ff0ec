/*
 * Holds the state of a price alarm screen for one coin: the alarm price typed by the user, how far
 * it sits from the close price, and a list filled from the coin's tick request. On creation the
 * alarm price starts at the close price, so the percent text starts at zero. onPriceInput parses
 * each edit into alarmPrice and calls updatePercent, which sets comparison to the sign of alarm
 * versus close and rebuilds percentText. c clears the list and reloads through b, which maps the
 * tick with PriceAlarmTickMapper and hands the result to PriceAlarmDataHandler, while failures go
 * to errorEvent.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.ExchangeCoin
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.ActivityPriceAlarmBinding
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.PagingItemsProvider
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

class PriceAlarmViewModel(application: Application, data: ExchangeCoin):
    BaseViewModel(application), PagingItemsProvider {

    val coin = data
    val coinState = MutableLiveData(data)

    val items = FObservableArrayList<Any>()

    val comparison = ObservableInt(BigDecimal.ZERO.toInt())
    /**
     * Below a call unit of one, prices are formatted with AmountFormat.decimalPlaces of that unit;
     * a call unit of one or more formats with no decimals.
     */
    val scale = if(data.callUnit < BigDecimal.ONE) AmountFormat.decimalPlaces(data.callUnit) else 0
    val closePrice = data.close

    var alarmPrice = BigDecimal.ZERO
    val priceText = MutableLiveData(BigDecimal.ZERO.toPlainString()) // Alarm Buy/Sell Price
    val percentText = MutableLiveData("0.00%")

    init {
        AppLog.debug(data)
        message.set(activity.getString(R.string.price_alarm_add))

        alarmPrice = closePrice
        priceText.setValue(AmountFormat.formatAlarmPrice(alarmPrice, scale))
        updatePercent()
    }

    override fun a(): ObservableArrayList<Any> {
        return items
    }

    override fun c() {
        items.clear()
        b(0)
    }

    /**
     * The loading state is routed through LoadingStateConsumer while the tick request runs, and
     * the subscription is kept with addDisposable so it is released with the view model.
     */
    override fun b(o: Any?) {
        val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getTick(coin.id),
            LoadingStateConsumer(loading, 9)
        ))
            .map { tick ->
                AppLog.debug(tick)
                PriceAlarmTickMapper(this)(tick)
            }
            .subscribe(
                { PriceAlarmDataHandler(this)(it) },
                { errorEvent.setValue(it) }
            )

        addDisposable(disposable)
    }


    fun updatePercent() {
        // compareTo gives -1, 0 or 1, so comparison tells the binding whether the alarm is below,
        // at or above the close.
        comparison.set(alarmPrice.compareTo(closePrice))

        // A close price of zero or less would divide by zero, so the percent falls back to zero.
        // Example: alarm 110, close 100 gives 10/100 = 0.1000 at four places, times 100 = 10.0000.
        val percent = if(closePrice > BigDecimal.ZERO)
            alarmPrice.subtract(closePrice)
                .divide(closePrice, 4, RoundingMode.HALF_UP)
                .multiply(100.toBigDecimal())
        else BigDecimal.ZERO

        val text = AmountFormat.cutDown(percent, 2)
            .toPlainString()
            .let {
                // Positive values get a leading plus, an equal price shows as "0", and negative
                // values keep their own minus sign, so 110 against 100 becomes "+10.00%" after the
                // two-place cut.
                if(comparison.get() > 0) "+" + it
                else if(comparison.get() >= 0) "0"
                else it
            } + '%'

        percentText.setValue(text)
    }

    fun onPriceInput(text: String) {
        AppLog.debug(text)

        // Text that cannot be parsed counts as zero, which against a close of 100 gives (0 - 100)
        // / 100 = -100%.
        alarmPrice = try{
            AmountFormat.parse(text)
        }catch (e: Exception) {
            BigDecimal.ZERO
        }

        updatePercent()
        AppLog.debug(activity)
        // Keeps the cursor at the end of the price field after each edit.
        if(activity is PriceAlarmActivity)
            ((activity as PriceAlarmActivity).binding as ActivityPriceAlarmBinding).priceEditText.setSelection(((activity as PriceAlarmActivity).binding as ActivityPriceAlarmBinding).priceEditText.text?.length ?: 0)
    }

    /** The binding's names: the alarms listed (items) and the alarm price's side of the close (comparison). */
    fun getCoinList(): FObservableArrayList<Any> = items
    fun getSignalValue(): ObservableInt = comparison
}

/*
 * Lets the user manage price alarms for one ExchangeCoin. The view model holds the alarm price,
 * its text, the list of Tick items and the coin, and this activity edits them in response to
 * clicks. Minus and plus step the price by the coin's callUnit. The percent button opens a popup
 * of choices from -100% to 100% that OrderMenuHandler handles. Adding floors the price to the view
 * model's scale, sends a new Tick, then refreshes. Tapping an item deletes that tick on the server
 * before it leaves the list.
 */
package com.callaria.app.ui.order

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.ui.order.TypedModelActivity as ModelActivity
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Tick
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityPriceAlarmBinding
import com.walletconnect.ApiClient
import com.walletconnect.MessageDialog2
import com.walletconnect.OrderMenuHandler
import com.walletconnect.MenuPopupHelper
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.RxUtils
import android.view.ContextThemeWrapper
import java.math.BigDecimal
import java.math.RoundingMode
import androidx.core.content.ContextCompat

class PriceAlarmActivity : ModelActivity<ActivityPriceAlarmBinding, PriceAlarmViewModel, ExchangeCoin>() {

    override fun initData() {
        initViewModel(R.layout.activity_price_alarm, PriceAlarmViewModel::class.java, model)
    }

    override fun onRetry() {
        // Retrying just asks the view model to reload the alarm list.
        viewModel.refresh()
    }

    /**
     * The clicked view's tag must be a Tick; it leaves items only after the server confirms
     * removal.
     */
    override fun onItemClick(v: View) {
        (v.tag as Tick)
            .run {
                // The tick leaves items only if removeTick succeeds; a failure is posted to
                // singleLiveEvent and the list stays as it was.
                viewModel.apply {
                    RxUtils.applySchedulers(
                        networkThreadSingle(
                            ApiClient.api().removeTick(this@run.seq),
                            LoadingStateConsumer(loading, 8)
                        )
                    ).subscribe({
                        items.remove(this@run)
                    }, {
                        singleLiveEvent.postValue(it)
                    }).run {
                        addDisposable(
                            this
                        )
                    }
                }
            }
    }

    override fun onSingleClick(v: View) {
        viewModel.apply {
            when (v.id) {
                R.id.price_minus_ -> {
                    // A result at or below zero shows as "0"; with alarmPrice 5 and callUnit 10
                    // the result is -5, so the text becomes "0". Only priceText is set here.
                    val result = alarmPrice.subtract(
                        coin.callUnit
                    )
                    val zero = BigDecimal.ZERO
                    val compare = result.compareTo(zero)

                    priceText.value =
                        when (compare > 0) {
                            true -> result.toPlainString()
                            else -> zero.toPlainString()
                        }
                }
                R.id.price_plus_ -> {
                    val result = alarmPrice.add(
                        coin.callUnit
                    )

                    // Adding has no upper limit; the sum is written as plain text without exponent
                    // notation.
                    priceText.value =
                        result.toPlainString()
                }
                R.id.percent_ -> {
                    val popup = MenuPopupHelper(
                        ContextThemeWrapper(context, R.style.percentPopup),
                        binding.percentText,
                        Gravity.END,
                        R.style.percentPopup
                    )
                    // This builds 41 items, from 100 down to -100 in steps of 5; each item's id is
                    // its percent value, so the listener can read the choice from the id.
                    for (i in 100 downTo -100 step 5) {

                        val string = getString(R.string.percent, i)
                        val span = SpannableString(string)
                        // Positive percents are red, negative ones blue, and 0 is black.
                        val color =
                            if (i > 0) R.color.red_500 else if (i < 0) R.color.blue_500 else R.color.black_700
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, color)),
                            0, span.length, 0
                        )
                        popup.menu.add(0, i, 0, span)

                    }
                    popup.listener = OrderMenuHandler(this@PriceAlarmActivity)
                    val helper = popup.popup
                    // The popup opens only if it is not already showing, and it throws if it has
                    // no anchor view.
                    if (!helper.isShowing) {
                        if (helper.anchorView == null) {
                            throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                        }
                        helper.showPopup(0, 0, false, false)
                    }
                }
                R.id.add_alarm_ -> {
                    try {
                        v.clearFocus()
                        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, 0)
                    } catch (e: RuntimeException) {
                        // Hiding the keyboard is best effort only
                    }

                    // A zero price is refused with a toast before any request is made.
                    if (alarmPrice.compareTo(BigDecimal.ZERO) == 0) {
                        FUtils.showShortToastRes(activity, R.string.price_alarm_zero_notice)
                        return@apply
                    }

                    // The price is floored to scale digits; with scale 2, 1.239 becomes 1.23,
                    // which replaces the price and text and shows the call-unit toast.
                    val result = alarmPrice.setScale(scale, RoundingMode.FLOOR)

                    if (result.compareTo(alarmPrice) != 0) {
                        alarmPrice = result
                        priceText.value = result.toPlainString()

                        FUtils.showShortToastRes(activity, R.string.call_unit_making_complete)
                    }

                    // The Tick sent carries the price after flooring; on success the list is
                    // refreshed, and on failure the error goes to singleLiveEvent.
                    RxUtils.applySchedulers(
                        networkThreadSingle(
                            ApiClient.api().setTick(Tick(coin.id, alarmPrice)),
                            LoadingStateConsumer(loading, 10)
                        )
                    ).subscribe({
                        refresh()
                    }, {
                        singleLiveEvent.postValue(it)
                    }).run {
                        addDisposable(
                            this
                        )
                    }
                }
                R.id.info_ -> {
                    // The info button shows the price-alarm title and explanation, left-aligned.
                    MessageDialog2(context).showResIds(
                        R.string.price_alarm_title,
                        R.string.price_alarm_content,
                        Gravity.START
                    )
                }
                else -> super.onSingleClick(v)
            }
        }
    }
}

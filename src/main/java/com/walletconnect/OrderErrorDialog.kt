/*
 * Shows an order error dialog whose title, header and value rows depend on the order type fixed at
 * construction. Callers use showPreError, showBuyValue or showSummary. Each of these calls show
 * first, so onCreate inflates the layout and hands this dialog to binding.dialog before the
 * observable strings are filled. Limit types keep the layout's default rows. AskMarket shows only
 * marketSellView and BidMarket shows only marketBuyView.
 */
package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal
import com.walletconnect.ObservableFieldText as ObservableString

class OrderErrorDialog(
    context: Activity,
    val type: FConstant.OrderType
) : Dialog(context, R.style.FlyDialog) {

    /**
     * Headline and detail text, both set by showPreError.
     */
    val errorMessage = ObservableString()
    val detailMessage = ObservableString()

    /**
     * Value rows. Which ones a call fills depends on the method and the order type, and rows it
     * skips keep whatever they held before.
     */
    val firstValue = ObservableString()
    val secondValue = ObservableString()
    val thirdValue = ObservableString()

    /**
     * message.first is a string resource id and message.second its single format argument, which
     * may be null.
     */
    fun showPreError(message: Pair<Int, Any?>, coin: ExchangeCoin) {
        show()
        errorMessage.set(context.getString(R.string.order_pre_error, coin.dealCoinCode))
        detailMessage.set(context.getString(message.first, message.second))
    }

    /**
     * Only market types fill a row. BidMarket puts the amount in thirdValue with baseCoinCode, and
     * AskMarket puts it in secondValue with dealCoinCode. Other types show only the error text.
     */
    fun showBuyValue(message: Pair<Int, Any?>, data: BigDecimal, coin: ExchangeCoin) {
        showPreError(message, coin)

        when (type) {
            FConstant.OrderType.BidMarket -> {
                thirdValue.set(context.getString(R.string.value_and_code, data.toFormattedString(-1), coin.baseCoinCode))
            }
            FConstant.OrderType.AskMarket -> {
                secondValue.set(context.getString(R.string.value_and_code, data.toFormattedString(-1), coin.dealCoinCode))
            }
            else -> {
            }
        }
    }

    /**
     * Fills all three rows: first and third use baseCoinCode, and second uses dealCoinCode.
     */
    fun showSummary(
        message: Pair<Int, Any?>,
        data: Triple<BigDecimal, BigDecimal, BigDecimal>,
        coin: ExchangeCoin
    ) {
        showPreError(message, coin)

        firstValue.set(context.getString(R.string.value_and_code, data.first.toFormattedString(-1), coin.baseCoinCode))
        secondValue.set(context.getString(R.string.value_and_code, data.second.toFormattedString(-1), coin.dealCoinCode))
        thirdValue.set(context.getString(R.string.value_and_code, data.third.toFormattedString(-1), coin.baseCoinCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BindingInflater.inflate<DialogOrderErrorBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_order_error,
            null,
            false
        ).also { binding ->
            setContentView(binding.root)
            // Exposes this dialog's observable fields to the inflated layout through the binding.
            binding.dialog = this

            binding.run {
                when (type) {
                    FConstant.OrderType.AskLimit -> {
                        title.setText(R.string.order_mode_normal_selling)
                        header.setBackgroundResource(R.drawable.bg_dialog_blue_title)
                    }
                    FConstant.OrderType.AskMarket -> {
                        title.setText(R.string.order_mode_market_selling)
                        header.setBackgroundResource(R.drawable.bg_dialog_blue_title)
                        limitView.visibility = View.GONE
                        marketSellView.visibility = View.VISIBLE
                        marketBuyView.visibility = View.GONE
                    }
                    FConstant.OrderType.BidMarket -> {
                        title.setText(R.string.order_mode_market_buying)
                        header.setBackgroundResource(R.drawable.bg_dialog_red_title)
                        limitView.visibility = View.GONE
                        marketSellView.visibility = View.GONE
                        marketBuyView.visibility = View.VISIBLE
                    }
                    else -> {
                        title.setText(R.string.order_mode_normal_buying)
                        header.setBackgroundResource(R.drawable.bg_dialog_red_title)
                    }
                }
            }

            // Makes the window full width with a height that wraps its content, and stops touches
            // outside the dialog from closing it.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(false)
        }
    }
}

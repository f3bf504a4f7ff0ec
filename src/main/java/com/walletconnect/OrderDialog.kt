/*
 * Shows a confirmation dialog for an order, styled by the constructor's orderType. On first show,
 * onCreate inflates the layout and, by the enum's ordinal, picks colors, labels and which of the
 * buying, selling and limit layouts are visible. Callers use showSingleValue or showTripleValues,
 * which show the dialog, set the title, store the click listener and fill the observable value
 * texts. The binding routes clicks to this dialog. Every click dismisses it, and only the ok_
 * button is forwarded to the stored listener.
 */
package com.walletconnect

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal
import com.walletconnect.ObservableFieldText as ObservableString

class OrderDialog(context: Activity, val orderType: FConstant.OrderType) : Dialog(
    context, R.style.FlyDialog
), View.OnClickListener {

    /**
     * The title is set on every show; each value field is set only where a show method writes it,
     * so unset fields keep their previous or empty value.
     */
    val titleText: ObservableString = ObservableString()
    val firstValueText: ObservableString = ObservableString()
    val secondValueText: ObservableString = ObservableString()
    val thirdValueText: ObservableString = ObservableString()
    val priceText: ObservableString = ObservableString()
    val quantityText: ObservableString = ObservableString()

    /**
     * Assigned only by setCoinAndListener. It must be set before an ok_ click reaches onClick, or
     * that access throws.
     */
    lateinit var onClickListener: View.OnClickListener

    /**
     * show() runs first, which on the first call triggers onCreate to build the layout. Then the
     * title is formatted with the deal coin code and the listener is stored.
     */
    fun setCoinAndListener(exchangeCoin: ExchangeCoin, clickListener: View.OnClickListener) {
        show()
        titleText.set(context.getString(R.string.dialog_order_title, exchangeCoin.dealCoinCode))
        this.onClickListener = clickListener
    }

    fun showSingleValue(
        value: BigDecimal,
        exchangeCoin: ExchangeCoin,
        clickListener: View.OnClickListener
    ) {
        setCoinAndListener(exchangeCoin, clickListener)

        // Ordinal 2 writes value with the base coin code into the third field. Ordinal 3 writes it
        // with the deal coin code into the second field. Other ordinals set only the title.
        when (orderType.ordinal) {
            2 -> {
                thirdValueText.set(
                    context.getString(
                        R.string.value_and_code,
                        value.formatAmount(-1),
                        exchangeCoin.baseCoinCode
                    )
                )
            }

            3 -> {
                secondValueText.set(
                    context.getString(
                        R.string.value_and_code,
                        value.formatAmount(-1),
                        exchangeCoin.dealCoinCode
                    )
                )
            }

            else -> Unit
        }
    }

    fun showTripleValues(
        value: Triple<BigDecimal, BigDecimal, BigDecimal>,
        exchangeCoin: ExchangeCoin,
    clickListener: View.OnClickListener
    ) {
        setCoinAndListener(exchangeCoin, clickListener)

        // The first and third amounts are labelled with the base coin code, and the second with
        // the deal coin code.
        firstValueText.set(
            context.getString(
                R.string.value_and_code,
                value.first.formatAmount(-1),
                exchangeCoin.baseCoinCode
            )
        )
        secondValueText.set(
            context.getString(
                R.string.value_and_code,
                value.second.formatAmount(-1),
                exchangeCoin.dealCoinCode
            )
        )
        thirdValueText.set(
            context.getString(
                R.string.value_and_code,
                value.third.formatAmount(-1),
                exchangeCoin.baseCoinCode
            )
        )
    }

    /**
     * Dismisses before forwarding, so the listener runs after the dialog has closed.
     */
    override fun onClick(v: View) {
        dismiss()
        if (v.id == R.id.ok_) {
            onClickListener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView then installs the root.
        val binding: DialogOrderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order, null, false)
        setContentView(binding.root)
        binding.clickListener = this

        // These are declared as vals outside and assigned inside binding.run. Kotlin allows this
        // because run calls its block exactly once.
        val titleBackground: View
        val buyingView: View
        val sellingView: View
        val marketView: View

        binding.run {
            titleBackground = titleView
            buyingView = buyingLayout
            sellingView = sellingLayout
            marketView = limitLayout
        }

        val confirm: TextView = binding.orderTypeText
        val title: TextView = binding.orderModeText

        // Ordinals 1 and 3 use the blue title and selling label, and ordinals 2 and everything
        // else use red and buying. Only ordinals 2 and 3 change layout visibility.
        when (orderType.ordinal) {
            1 -> {
                titleBackground.setBackgroundResource(R.drawable.bg_dialog_blue_title)
                confirm.setBackgroundResource(R.drawable.bg_blue500_5_round10)
                confirm.setTextColor(ContextCompat.getColor(context, R.color.blue_500))
                confirm.setText(R.string.selling)
                title.setText(R.string.order_mode_normal_selling)
            }

            2 -> {
                titleBackground.setBackgroundResource(R.drawable.bg_dialog_red_title)
                confirm.setBackgroundResource(R.drawable.bg_strawberry_5_round10)
                confirm.setTextColor(ContextCompat.getColor(context, R.color.red_500))
                confirm.setText(R.string.buying)
                title.setText(R.string.order_mode_market_buying)

                marketView.visibility = View.GONE
                sellingView.visibility = View.GONE
                buyingView.visibility = View.VISIBLE
            }

            3 -> {
                titleBackground.setBackgroundResource(R.drawable.bg_dialog_blue_title)
                confirm.setBackgroundResource(R.drawable.bg_blue500_5_round10)
                confirm.setTextColor(ContextCompat.getColor(context, R.color.blue_500))
                confirm.setText(R.string.selling)
                title.setText(R.string.order_mode_market_selling)

                marketView.visibility = View.GONE
                sellingView.visibility = View.VISIBLE
                buyingView.visibility = View.GONE
            }

            else -> {
                titleBackground.setBackgroundResource(R.drawable.bg_dialog_red_title)
                confirm.setBackgroundResource(R.drawable.bg_strawberry_5_round10)
                confirm.setTextColor(ContextCompat.getColor(context, R.color.red_500))
                confirm.setText(R.string.buying)
                title.setText(R.string.order_mode_normal_buying)
            }
        }

        // The window width is set after the content view: full width, with height wrapping the
        // content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Touches outside the dialog do not close it, so the onClick paths are the usual way out.
        setCanceledOnTouchOutside(false)
    }
}

/*
 * Keeps the state of an on-screen keypad tied to one trade input view. In init it derives price
 * and amount decimal counts from the trade's callUnit and minTrade and marks the input's parent
 * selected. Also in init, the keypad type's ordinal picks a hint, a coin code and the
 * OrderSettings text field to edit. clampInput later truncates typed text to a length taken from
 * those counts. refreshSelection clears the focus and the parent's selection again.
 */
package com.walletconnect

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R
import java.math.BigDecimal
import com.walletconnect.ObservableText as ObservableString

internal class TradeKeypadHelper(
    @JvmField
    val keypadType: FConstant.KeypadType,
    private val inputView: View,
    val tradeInfo: OrderSettings,
) {

    @JvmField
    val isFocused = ObservableBoolean()
    val isPriceField: ObservableBoolean
    @JvmField
    val hint = ObservableField("")
    val unitLabel = ObservableField("")
    val dataSource: ObservableString

    @JvmField
    val pricePrecision: Int
    val amountPrecision: Int

    init {
        val data = tradeInfo.data
        // The price count comes from callUnit only when it is below 1, for example 0.01; a unit of
        // 1 or more gives 0.
        pricePrecision = if (data.callUnit < BigDecimal.ONE) decimalPlaces(data.callUnit) else 0
        amountPrecision = decimalPlaces(data.minTrade)

        isFocused.set(true)
        (inputView.parent as View).isSelected = isFocused.get()

        // Either buy field, price or amount, sets this flag to true.
        isPriceField = ObservableBoolean((inputView.id == R.id.buy_price_) || (inputView.id == R.id.buy_amount_))

        // This starts as amountText so that the ordinal 1 hint can show that field's current value
        // inside the bold price tag before the choice switches to totalText.
        var finalDataSource: ObservableString = tradeInfo.amountText
        // Dispatches on the ordinal, so it follows the enum's declaration order: ordinal 0 keeps
        // amountText, and any ordinal from 4 up uses allPriceText.
        when (keypadType.ordinal) {
            0 -> {
                hint.set(inputView.context.getString(R.string.price_input))
                unitLabel.set(data.baseCoinCode)
            }
            1 -> {
                hint.set(
                    inputView.context.getString(R.string.amount_input) + " <b>[" +
                            inputView.context.getString(R.string.price) + " : " + finalDataSource.get() + "]</b>"
                )
                unitLabel.set(data.dealCoinCode)
                finalDataSource = tradeInfo.totalText
            }
            2 -> {
                hint.set(inputView.context.getString(R.string.just_all_price))
                unitLabel.set(data.baseCoinCode)
                finalDataSource = tradeInfo.totalPriceText
            }
            3 -> {
                hint.set(inputView.context.getString(R.string.amount))
                unitLabel.set(data.dealCoinCode)
                finalDataSource = tradeInfo.quantityText
            }
            else -> {
                hint.set(inputView.context.getString(R.string.just_all_price))
                unitLabel.set(data.baseCoinCode)
                finalDataSource = tradeInfo.allPriceText
            }
        }
        dataSource = finalDataSource;
    }

    /**
     * Truncates rather than rounds, counting every character, including the point. AMOUNT and
     * MARKET_AMOUNT keep amountPrecision characters, MARKET_PRICE keeps the sum of both
     * precisions, and other types keep pricePrecision. For example, MARKET_PRICE with precisions 2
     * and 4 cuts a 7-character input to its first 6. A limit of 0 empties any input.
     */
    fun clampInput(input: String): String {
        var mInput = input
        val amountPrecisionLength = amountPrecision
        val pricePointPrecisionLength = pricePrecision
        if (isAmountKeypad()) {
            if (mInput.length <= amountPrecisionLength) return mInput
            mInput = mInput.substring(0, amountPrecisionLength)
        } else {
            when (keypadType) {
                FConstant.KeypadType.MARKET_AMOUNT -> {
                    if (mInput.length <= amountPrecisionLength) return mInput
                    mInput = mInput.substring(0, amountPrecisionLength)
                }
                FConstant.KeypadType.MARKET_PRICE -> {
                    if (mInput.length <= pricePointPrecisionLength + amountPrecisionLength) return mInput
                    mInput =
                        mInput.substring(0, pricePointPrecisionLength + amountPrecisionLength)
                }
                else -> {
                    if (mInput.length <= pricePointPrecisionLength) return mInput
                    mInput = mInput.substring(0, pricePointPrecisionLength)
                }
            }
        }
        return mInput
    }

    fun isAmountKeypad() = FConstant.KeypadType.AMOUNT == keypadType

    /**
     * Reverses the focus and the parent selection that init set.
     */
    fun refreshSelection() {
        isFocused.set(false)
        (inputView.parent as View).isSelected = isFocused.get()
    }

    /** The binding's names: the text the keypad edits (dataSource) and the unit shown beside it (unitLabel). */
    @JvmField
    val dataSourceText: ObservableString = dataSource
    @JvmField
    val amountText: ObservableField<String> = unitLabel
}

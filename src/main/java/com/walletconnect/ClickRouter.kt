/*
 * Routes clicks from one listener class to many screens, picking the handler by the integer type
 * fixed at construction and casting target to the class that type expects. Types 0 to 10 forward
 * the click to the target's own onClick. Type 12 may cancel a dialog on an outside touch. Type 11
 * runs a trade keypad that rewrites the price or amount text held by a TradeKeypadHelper. Any
 * other type calls a0 on a MaterialCalendar target. The target can come from the constructor, the
 * field or the setter, but it must be set, and of the matching class, before the first click, or
 * the cast throws.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment
import com.callaria.app.ui.main.investment.InvestmentAdapter
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.app.ui.main.myInfo.MyInfoFragment
import com.callaria.app.ui.order.CoinInfoFragment
import com.callaria.app.util.FUtils
import com.google.android.material.datepicker.MaterialCalendar
import java.math.BigDecimal

class ClickRouter : View.OnClickListener {
    @JvmField
    var target: Any? = null
    /**
     * Read on every click and fixed after construction, so one instance always routes to the same
     * kind of target.
     */
    val type: Int

    /** The bindings set the target either way: through the field or through this setter. */
    fun setTarget(target: Any?) {
        this.target = target
    }

    constructor(target: Any?, type: Int) {
        this.target = target
        this.type = type
    }

    /**
     * Leaves target null, so it must be assigned before any click reaches onClick.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Each branch returns right after handling, so exactly one handler runs per click.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 10 accepts any listener, while the other forwarding types each cast to one
            // concrete class.
            10 -> {
                (target as View.OnClickListener).onClick(view)
                return
            }
            9 -> {
                (target as ImageActionViewModel).onClick(view)
                return
            }
            8 -> {
                (target as DepositWithdrawalFragment).onClick(view)
                return
            }
            7 -> {
                (target as InvestmentFragment).onClick(view)
                return
            }
            6 -> {
                (target as WaitingDwFragment).onClick(view)
                return
            }
            5 -> {
                (target as OrderHistoryFragment).onClick(view)
                return
            }
            4 -> {
                (target as CoinInfoFragment).onClick(view)
                return
            }
            3 -> {
                (target as InvestmentAdapter).onClick(view)
                return
            }
            2 -> {
                (target as MyInfoFragment).onClick(view)
                return
            }
            1 -> {
                (target as ClickHandler2).onClick(view)
                return
            }
            0 -> {
                (target as ExchangeUsdtListFragment).onClick(view)
                return
            }
            else -> run {
                // Types 11 and 12 are handled here. Every other unlisted value, negative ones
                // included, reaches the MaterialCalendar call.
                if (type != 11) {
                    if (type == 12) {
                        // Type 12 needs a TouchOutsideDialog target, since the enabled flag and
                        // the cached attribute are stored on that object.
                        val touchOutsideDialog = target as TouchOutsideDialog
                        // Clicks are ignored unless outside-touch handling is enabled for this
                        // dialog and it is showing.
                        if (touchOutsideDialog.touchOutsideEnabled && touchOutsideDialog.isShowing()) {
                            val touchOutsideDialog2 = target as TouchOutsideDialog
                            // Reads the window's close-on-touch-outside attribute once and caches it
                            if (!touchOutsideDialog2.attributesRead) {
                                val obtainStyledAttributes = touchOutsideDialog2.context.obtainStyledAttributes(
                                    intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                                // Index 0 is the only attribute requested, and true is the
                                // fallback when the theme does not set it. recycle must come after
                                // the read.
                                touchOutsideDialog2.closeOnTouchOutside = obtainStyledAttributes.getBoolean(0, true)
                                obtainStyledAttributes.recycle()
                                touchOutsideDialog2.attributesRead = true
                            }
                            // When the attribute is false, the click is consumed without closing
                            // the dialog.
                            if ((target as TouchOutsideDialog).closeOnTouchOutside) {
                                (target as TouchOutsideDialog).cancel()
                                return
                            }
                            return
                        }
                        return
                    }
                    (target as MaterialCalendar<*>).a0()
                    return
                }
                // Trade keypad: edits the price or amount text held by the helper
                val tradeKeypadHelper = target as TradeKeypadHelper
                val id = view.id
                // Only half and max store their result in element. Every other branch that writes
                // a computed value uses newValue.
                var newValue: String? = null
                var element: String? = null
                // This "0" is written for a deleted-to-empty or reset field, and it is put in
                // front of a point typed into an empty field.
                val zeroText = "0"
                // Its get() decides the fraction buttons' limit path: true picks maxBuyQuantity
                // and false picks maxSellQuantity.
                val booleanField = tradeKeypadHelper.isPriceField
                val keypadType = tradeKeypadHelper.keypadType
                val pricePrecision = tradeKeypadHelper.pricePrecision
                val amountPrecision = tradeKeypadHelper.amountPrecision
                val orderSettingViewModel = tradeKeypadHelper.tradeInfo
                // Branches that edit the text read and write it through this holder's get and set.
                // A null value makes those branches do nothing.
                val editText = tradeKeypadHelper.dataSource
                when (id) {
                    // Close and OK share one path: the text stays as it is and only
                    // refreshSelection runs.
                    R.id.close_, R.id.ok_ -> {
                        tradeKeypadHelper.refreshSelection()
                        return
                    }
                    R.id.delete_ -> {
                        val stringValue = editText.get() ?: return
                        var removeGrouping = DecimalUtils.removeGrouping(stringValue)
                        // An empty field has nothing to delete.
                        if (removeGrouping.length <= 0) {
                            return
                        }
                        // Drops the last character. Example: "123.4" becomes "123.", which splits
                        // into ["123", ""], so the field shows the formatted integer part followed
                        // by a point, ready for another fraction digit.
                        newValue = removeGrouping.take(removeGrouping.length - 1)
                        // Deleting the only character leaves an empty string. It is written
                        // as "0", so the step buttons find a number to parse.
                        if (newValue.length == 0) {
                            newValue = zeroText
                        }
                        if (newValue.length > 0) {
                            // Splitting on the point keeps the fraction exactly as typed while the
                            // integer part is reformatted.
                            val splitText = newValue.split(".")
                            newValue = if (splitText.size > 1) {
                                DecimalUtils.format(BigDecimal(splitText[0]), -1) + "." + splitText[1]
                            } else {
                                DecimalUtils.format(BigDecimal(splitText[0]), -1)
                            }
                        }
                        Logger2.log(newValue)
                        editText.set(newValue)
                    }
                    // Digits 1 to 9 share this path. Zero has its own branch that also copes with
                    // an empty integer part.
                    R.id.eight_, R.id.five_, R.id.four_, R.id.nine_, R.id.one_, R.id.seven_, R.id.six_, R.id.three_, R.id.two_ -> {
                        val stringValue2 = editText.get()
                        if (stringValue2 != null) {
                            // The digit appended is the button's label, so these ids must belong
                            // to TextViews.
                            val removeGrouping2 = DecimalUtils.removeGrouping(stringValue2) + (view as TextView).text

                            // Index 0 is the integer part and index 1 the fraction. Any further
                            // parts are dropped.
                            val splitText2: List<String> = removeGrouping2.split(".")
                            Logger2.log(splitText2)

                            var inputText = splitText2[0];
                            // The integer part is capped at 12 characters. Example: with 12
                            // integer digits and no point, a 13th digit is cut off again, so the
                            // integer part stays as it was.
                            if (inputText.length > 12) {
                                inputText = inputText.substring(0, 12)
                            }

                            val formatDecimal = if (splitText2.size > 1) {
                                // Only the fraction goes through clampInput. The integer part is
                                // reformatted with format(..., -1) on every keypress.
                                DecimalUtils.format(BigDecimal(inputText), -1) + "." + tradeKeypadHelper.clampInput(splitText2[1])
                            } else {
                                DecimalUtils.format(BigDecimal(inputText), -1)
                            }
                            Logger2.logPair(removeGrouping2, formatDecimal)
                            editText.set(formatDecimal)
                        }
                        return
                    }
                    // The fraction buttons (half, max, quarter, ten) share one selection.
                    // MARKET_PRICE and MARKET_AMOUNT use marketAmountFor. Any other keypad type,
                    // null included, takes the limit path, which needs a positive callUnitAmount.
                    R.id.half_ -> {
                        val star: FConstant.KeypadType? = keypadType
                        if (star == FConstant.KeypadType.MARKET_PRICE) {
                            // Example with amountPrecision 4 and pricePrecision 2: MARKET_PRICE
                            // passes 6 here, while MARKET_AMOUNT below passes 4.
                            val marketAmountFor = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.HALF.percent, amountPrecision + pricePrecision)
                            // Market results are formatted with -1, because the precision was
                            // already passed to marketAmountFor. Limit results are formatted to
                            // amountPrecision.
                            val formatted: String = DecimalUtils.format(marketAmountFor, -1)
                            element = formatted
                        } else if (star == FConstant.KeypadType.MARKET_AMOUNT) {
                            val marketAmountFor2 = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.HALF.percent, amountPrecision)
                            val formatted: String = DecimalUtils.format(marketAmountFor2, -1)
                            element = formatted
                        } else if (BigDecimal.ZERO.compareTo(orderSettingViewModel.callUnitAmount) < 0) {
                            val limitMode = booleanField.get()
                            val coin = orderSettingViewModel.data
                            // Limit mode also feeds feeRate and callUnitAmount into the
                            // result. Both paths pass the coin's minimum trade and format to
                            // amountPrecision.
                            if (limitMode) {
                                val limitAmountFor = DecimalUtils.maxBuyQuantity(orderSettingViewModel.amount, FConstant.AmountType.HALF.percent, orderSettingViewModel.feeRate, orderSettingViewModel.callUnitAmount, coin.minTrade)
                                val formatted: String = DecimalUtils.format(limitAmountFor, amountPrecision)
                                element = formatted
                            } else {
                                val amountFor = DecimalUtils.maxSellQuantity(orderSettingViewModel.amount, FConstant.AmountType.HALF.percent, coin.minTrade)
                                val formatted: String = DecimalUtils.format(amountFor, amountPrecision)
                                element = formatted
                            }
                        } else {
                            FUtils.showShortToastRes(view.context, R.string.input_price)
                            return
                        }
                        editText.set(element)
                        return
                    }
                    // High, low and start write the coin's value as returned, with no formatting
                    // or alignment.
                    R.id.high_ -> editText.set(orderSettingViewModel.data.onHigh())
                    R.id.low_ -> editText.set(orderSettingViewModel.data.onLow())
                    // Same selection as half, using the MAX percent.
                    R.id.max_ -> {
                        val star: FConstant.KeypadType? = keypadType
                        if (star == FConstant.KeypadType.MARKET_PRICE) {
                            val maxAmount = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.MAX.percent, amountPrecision + pricePrecision)
                            val formatted: String = DecimalUtils.format(maxAmount, -1)
                            element = formatted
                        } else if (star == FConstant.KeypadType.MARKET_AMOUNT) {
                            val maxAmount = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.MAX.percent, amountPrecision)
                            val formatted: String = DecimalUtils.format(maxAmount, -1)
                            element = formatted
                        } else if (BigDecimal.ZERO.compareTo(orderSettingViewModel.callUnitAmount) < 0) {
                            val limitMode = booleanField.get()
                            val coin = orderSettingViewModel.data
                            if (limitMode) {
                                val maxAmount2 = DecimalUtils.maxBuyQuantity(orderSettingViewModel.amount, FConstant.AmountType.MAX.percent, orderSettingViewModel.feeRate, orderSettingViewModel.callUnitAmount, coin.minTrade)
                                val formatted: String = DecimalUtils.format(maxAmount2, amountPrecision)
                                element = formatted
                            } else {
                                val maxAmount3 = DecimalUtils.maxSellQuantity(orderSettingViewModel.amount, FConstant.AmountType.MAX.percent, coin.minTrade)
                                val formatted: String = DecimalUtils.format(maxAmount3, amountPrecision)
                                element = formatted
                            }
                        } else {
                            FUtils.showShortToastRes(view.context, R.string.input_price)
                            return
                        }
                        editText.set(element)
                        return
                    }
                    // Plus and minus step by a fixed unit: minTrade on the amount keypad and
                    // callUnit on the price keypad.
                    R.id.minus_ -> {
                        // A null field ends the click. Otherwise the text, with grouping removed,
                        // is parsed as a BigDecimal.
                        val stringValue3 = editText.get() ?: return
                        val subtractAmount = DecimalUtils.removeGrouping(stringValue3)
                        var current = BigDecimal(subtractAmount)
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            val subtract = current.subtract(orderSettingViewModel.data.minTrade)
                            // The amount never steps below one minTrade. Example with minTrade
                            // 0.1: 0.35 becomes 0.25, but 0.15 would give 0.05, so the click does
                            // nothing.
                            if (subtract.compareTo(orderSettingViewModel.data.minTrade) >= 0) {
                                var decreased = current.subtract(orderSettingViewModel.data.minTrade)
                                newValue = DecimalUtils.format(decreased, amountPrecision)
                            } else {
                                return
                            }
                        } else {
                            // The price keypad steps down by one call unit and passes the result
                            // through alignTo. A result of zero or below is written as zero.
                            // Example with call unit 5: 12 gives 7, and 3 gives -2, which shows 0.
                            var decreased = current.subtract(orderSettingViewModel.data.callUnit)
                            if (decreased.compareTo(BigDecimal.ZERO) > 0) {
                                var floored = decreased.alignTo(orderSettingViewModel.data.callUnit)
                                newValue = DecimalUtils.format(floored, pricePrecision)
                            } else {
                                newValue = DecimalUtils.format(BigDecimal.ZERO, -1)
                            }
                        }
                        editText.set(newValue)
                        return
                    }
                    // The percentage buttons scale the current value by 5 or 10 percent. Example:
                    // 200 becomes 190 here, 180 for minus ten, and 210 or 220 for the plus
                    // buttons. A zero value stays zero.
                    R.id.minus_five_ -> {
                        val stringValue4 = editText.get() ?: return
                        val decimalAmount = DecimalUtils.removeGrouping(stringValue4)
                        val original = BigDecimal(decimalAmount)
                        // 0.05.toString() gives "0.05", so the BigDecimal holds that exact decimal
                        // rather than the binary expansion of the double.
                        val multiply = original.multiply(BigDecimal(0.05.toString()))
                        var subtract2 = original.subtract(multiply)
                        // Amounts are formatted to amountPrecision. Prices go through alignTo
                        // with the call unit first and are then formatted to pricePrecision.
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            newValue = DecimalUtils.format(subtract2, amountPrecision)
                        } else {
                            var floored = subtract2.alignTo(orderSettingViewModel.data.callUnit)
                            newValue = DecimalUtils.format(floored, pricePrecision)
                        }
                        editText.set(newValue)
                        return
                    }
                    R.id.minus_ten_ -> {
                        val stringValue5 = editText.get() ?: return
                        val substractAmount = DecimalUtils.removeGrouping(stringValue5)
                        val oNumber = BigDecimal(substractAmount)
                        val multiply2 = oNumber.multiply(BigDecimal(0.1.toString()))
                        val subtractFull = oNumber.subtract(multiply2)
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            newValue = DecimalUtils.format(subtractFull, amountPrecision)
                        } else {
                            var floored = subtractFull.alignTo(orderSettingViewModel.data.callUnit)
                            newValue = DecimalUtils.format(floored, pricePrecision)
                        }
                        editText.set(newValue)
                        return
                    }
                    // Unlike minus, adding has no bound check, and the sum is written directly.
                    R.id.plus_ -> {
                        val stringValue6 = editText.get() ?: return
                        val stringV2 = DecimalUtils.removeGrouping(stringValue6)
                        val current = BigDecimal(stringV2)
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            // Amount example with minTrade 0.1: 0.25 becomes 0.35, formatted to
                            // amountPrecision.
                            val addAmount = current.add(orderSettingViewModel.data.minTrade)
                            newValue = DecimalUtils.format(addAmount, amountPrecision)
                        } else {
                            val add = current.add(orderSettingViewModel.data.callUnit)
                            // The price has callUnit added and is passed through alignTo with that
                            // same unit before it is formatted to pricePrecision.
                            newValue = DecimalUtils.format(add.alignTo(orderSettingViewModel.data.callUnit), pricePrecision)
                        }
                        editText.set(newValue)
                        return
                    }
                    R.id.plus_five_ -> {
                        val stringValue7 = editText.get() ?: return
                        val decimalText = DecimalUtils.removeGrouping(stringValue7)
                        val addAmount = BigDecimal(decimalText)
                        val amount2 = addAmount.multiply(BigDecimal(0.05.toString()))
                        val fullAdd2 = addAmount.add(amount2)
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            newValue = DecimalUtils.format(fullAdd2, amountPrecision)
                        } else {
                            var addAmount2 = fullAdd2.alignTo(orderSettingViewModel.data.callUnit)
                            newValue = DecimalUtils.format(addAmount2, pricePrecision)
                        }
                        editText.set(newValue)
                        return
                    }
                    R.id.plus_ten_ -> {
                        val stringValue8 = editText.get() ?: return
                        val stringAdd = DecimalUtils.removeGrouping(stringValue8)
                        val addTenAmount = BigDecimal(stringAdd)
                        // 0.1 becomes a BigDecimal through its string, for the same exact-decimal
                        // reason as the 0.05 factor.
                        val addTenMultiply = addTenAmount.multiply(BigDecimal(0.1.toString()))
                        val addTenAdd = addTenAmount.add(addTenMultiply)
                        if (tradeKeypadHelper.isAmountKeypad()) {
                            newValue = DecimalUtils.format(addTenAdd, amountPrecision)
                        } else {
                            var floored = addTenAdd.alignTo(orderSettingViewModel.data.callUnit)
                            newValue = DecimalUtils.format(floored, pricePrecision)
                        }
                        editText.set(newValue)
                        return
                    }
                    R.id.point_ -> {
                        val stringValue9 = editText.get()
                        if (stringValue9 != null) {
                            val textValue = (view as TextView).text.toString()
                            // An empty field becomes "0" plus the point. A second point is refused
                            // because the text already contains one. Otherwise the point is
                            // appended with no reformatting.
                            if (stringValue9.length == 0) {
                                editText.set(zeroText + textValue)
                            } else if (!stringValue9.contains(textValue)) {
                                editText.set(stringValue9 + textValue)
                            }
                            Logger2.logPair(stringValue9, editText.get())
                        }
                        return
                    }
                    // Same selection as half and max with the QUARTER percent, but the result goes
                    // through newValue instead of element.
                    R.id.quarter_ -> {
                        val star2: FConstant.KeypadType? = keypadType
                        if (star2 == FConstant.KeypadType.MARKET_PRICE) {
                            val amountFor = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.QUARTER.percent, amountPrecision + pricePrecision)
                            newValue = DecimalUtils.format(amountFor, -1)
                        } else if (star2 == FConstant.KeypadType.MARKET_AMOUNT) {
                            val marketAmountFor3 = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.QUARTER.percent, amountPrecision)
                            val formatted: String = DecimalUtils.format(marketAmountFor3, -1)
                            newValue = formatted
                        } else if (BigDecimal.ZERO.compareTo(orderSettingViewModel.callUnitAmount) < 0) {
                            val limitMode = booleanField.get()
                            val coin = orderSettingViewModel.data
                            if (limitMode) {
                                val limitStr: String = DecimalUtils.format(DecimalUtils.maxBuyQuantity(orderSettingViewModel.amount, FConstant.AmountType.QUARTER.percent, orderSettingViewModel.feeRate, orderSettingViewModel.callUnitAmount, coin.minTrade), amountPrecision)
                                newValue = limitStr
                            } else {
                                val amountFor2 = DecimalUtils.maxSellQuantity(orderSettingViewModel.amount, FConstant.AmountType.QUARTER.percent, coin.minTrade)
                                val formatted: String = DecimalUtils.format(amountFor2, amountPrecision)
                                newValue = formatted
                            }
                        } else {
                            FUtils.showShortToastRes(view.context, R.string.input_price)
                            return
                        }
                        editText.set(newValue)
                        return
                    }
                    R.id.reset_ -> {
                        // Writes "0" instead of clearing the field.
                        editText.set(zeroText)
                        return
                    }
                    R.id.start_ -> editText.set(orderSettingViewModel.data.onOpen())
                    // Same selection with the TEN percent.
                    R.id.ten_ -> {
                        val star3: FConstant.KeypadType? = keypadType
                        if (star3 == FConstant.KeypadType.MARKET_PRICE) {
                            val marketAmountFor4 = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.TEN.percent, amountPrecision + pricePrecision)
                            newValue = DecimalUtils.format(marketAmountFor4, -1)
                        } else if (star3 == FConstant.KeypadType.MARKET_AMOUNT) {
                            val marketAmountFor5 = DecimalUtils.marketAmountFor(orderSettingViewModel.amount, FConstant.AmountType.TEN.percent, amountPrecision)
                            val formatted: String = DecimalUtils.format(marketAmountFor5, -1)
                            newValue = formatted
                        } else if (BigDecimal.ZERO.compareTo(orderSettingViewModel.callUnitAmount) < 0) {
                            val limitMode = booleanField.get()
                            val coin = orderSettingViewModel.data
                            if (limitMode) {
                                val limitAmountFor2 = DecimalUtils.maxBuyQuantity(orderSettingViewModel.amount, FConstant.AmountType.TEN.percent, orderSettingViewModel.feeRate, orderSettingViewModel.callUnitAmount, coin.minTrade)
                                val formatted: String = DecimalUtils.format(limitAmountFor2, amountPrecision)
                                newValue = formatted
                            } else {
                                val amountFor3 = DecimalUtils.maxSellQuantity(orderSettingViewModel.amount, FConstant.AmountType.TEN.percent, coin.minTrade)
                                val formatted: String = DecimalUtils.format(amountFor3, amountPrecision)
                                newValue = formatted
                            }
                        } else {
                            FUtils.showShortToastRes(view.context, R.string.input_price)
                            return
                        }
                        editText.set(newValue)
                        return
                    }
                    // Zero repeats the digit path and adds one step: an empty integer part becomes
                    // "0" before it is parsed.
                    R.id.zero_ -> {
                        val stringValue10 = editText.get()
                        if (stringValue10 != null) {
                            val amountValue = DecimalUtils.removeGrouping(stringValue10)
                            newValue = amountValue + (view as TextView).text.toString()
                            val split2 = newValue.split(".")
                            // The integer part is capped at 12 characters, as on the other digit
                            // buttons.
                            val adjustedAmount = if (split2[0].length > 12) split2[0].substring(0, 12) else split2[0]
                            // Example: the text "." gives ".0", which splits into ["", "0"], so
                            // the field shows formatted 0, a point, then clampInput("0").
                            val amount92 = if (adjustedAmount.length == 0) zeroText else adjustedAmount
                            val finalAmount2 = if (split2.size > 1) DecimalUtils.format(BigDecimal(amount92), -1) + "." + tradeKeypadHelper.clampInput(split2[1]) else DecimalUtils.format(BigDecimal(amount92), -1)
                            Logger2.logPair(newValue, finalAmount2)
                            editText.set(finalAmount2)
                        }
                        return
                    }
                    else -> return
                }
            }
        }
    }
}

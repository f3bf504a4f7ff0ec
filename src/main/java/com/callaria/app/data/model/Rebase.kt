/*
 * Holds one rebase record and turns its raw values into display strings: a date split over two
 * lines, a formatted amount, the amount's sign and a percentage rate.
 */
package com.callaria.app.data.model

import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

data class Rebase(
    var rRebaseAmount: BigDecimal = BigDecimal.ZERO,
    var rRebaseRate: BigDecimal = BigDecimal.ZERO,
    var rRebaseTime: String = "",
    var ciCode: String = "",
    var _count: BigDecimal = BigDecimal.ZERO,
    var RN: Int = 0
) : BaseModel() {

    val date: String
        get() = rRebaseTime.replace(" ", "\n")

    val amount: String
        get() = AmountFormat.format(rRebaseAmount, -1)


    /**
     * BigDecimal.compareTo gives -1, 0 or 1, so this is the amount's sign as an Int.
     */
    val isPlus: Int
        get() = rRebaseAmount.compareTo(BigDecimal.ZERO)

    /**
     * Example: a rate of 0.012345 times 100 is 1.2345, truncated to 1.23, which gives "1.23%".
     */
    val rate: String
        get() = rRebaseRate.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.DOWN).toPlainString() + "%"


}

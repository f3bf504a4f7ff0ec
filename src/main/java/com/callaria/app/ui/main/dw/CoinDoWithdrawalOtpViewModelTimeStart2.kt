/*
 * Predicate that ends the countdown once the tick index reaches 180.
 */
package com.callaria.app.ui.main.dw

class CoinDoWithdrawalOtpViewModelTimeStart2 : (Long) -> Boolean {

    val threeMinutes: Long = 3 * 60

    override fun invoke(it: Long): Boolean {
        return it == threeMinutes
    }
}

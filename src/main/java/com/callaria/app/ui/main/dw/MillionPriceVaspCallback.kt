/*
 * Copies the Vasp's isOver result into the address's priceOver, then runs the given function,
 * which therefore sees the updated flag.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Vasp

class MillionPriceVaspCallback constructor(private val vm: CoinDoWithdrawalAmountViewModel, val unit: () -> Unit) : (Vasp) -> Unit {

    override fun invoke(v: Vasp) {
        vm.address.priceOver = v.isOver()

        unit.invoke()
    }

}

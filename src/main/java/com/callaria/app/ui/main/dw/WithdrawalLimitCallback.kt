/*
 * Stamps a received withdrawal limit with the address's code and publishes it to the view model.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalLimit

class WithdrawalLimitCallback constructor(private val vm: CoinDoWithdrawalAmountViewModel) : (WithdrawalLimit) -> Unit {
    override fun invoke(data: WithdrawalLimit) {
        data.levelLimit.code = vm.address.code
        data.limit.code = vm.address.code
        // Publishing does not recompute the maximum; updateMaxAmount reads limit only when next
        // called.
        vm.limit.setValue(data)
    }
}

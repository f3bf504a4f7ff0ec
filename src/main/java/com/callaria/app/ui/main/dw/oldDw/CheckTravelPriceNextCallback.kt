/*
 * Ignores the emitted string and moves on to the view model's policy check, passing along the next
 * step.
 */
package com.callaria.app.ui.main.dw.oldDw

/**
 * 检测价格限制执行下一步回调
 */
internal class CheckTravelPriceNextCallback(
        private val viewModel: CoinDoWithdrawalViewModel,
        private val step2: (() -> Unit)
) : ((String) -> Unit) {

    override fun invoke(value: String){
        viewModel.checkPolicy(step2)
    }

}

/*
 * Handles the result of an address check: it shows a message dialog, sets the view model's
 * outgoing fee, then refreshes the fee text, the check flag and the maximum amount, and marks the
 * policy as agreed.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.walletconnect.MessageDialog
import com.walletconnect.formatAmount
import java.math.BigDecimal

/**
 * 检查地址结果回调
 */
internal class CheckAddressCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Boolean) -> Unit) {

    override fun invoke(isValid: Boolean){

        if (isValid) {
            val dialog = MessageDialog(viewModel.activity)
            dialog.showMessage(viewModel.activity.getString(R.string.done_check_address_in))
            viewModel.outFee = BigDecimal.ZERO
        } else {
            val dialog = MessageDialog(viewModel.activity)
            dialog.showMessage(viewModel.activity.getString(R.string.done_check_address_out))

            val position = viewModel.selectedIndex
            val coin = viewModel.errorText.value
            // The coin comes from errorText; index 0 or below uses the coin's own fee, so
            // selectedIndex 2 uses subCoins[2].outFee instead, and a missing value falls back to
            // zero.
            viewModel.outFee = if (position <= 0) {
                coin?.outFee ?: BigDecimal.ZERO
            } else {
                coin?.subCoins?.get(viewModel.selectedIndex)?.outFee ?: BigDecimal.ZERO
            }
        }
        viewModel.feeText.setValue(viewModel.outFee.formatAmount(-1))

        viewModel.isChecked.set(isValid)
        // This runs after outFee is set, so the recalculation sees the new fee.
        viewModel.calculateMaxAmount()
        viewModel.policyAgreed.setValue(true)
    }

}

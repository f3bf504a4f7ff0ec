package com.walletconnect

import android.app.Activity
import com.callaria.app.R
import java.math.BigDecimal

/**
 * The notice of the withdrawal amount screen when the fee takes up all that could be sent:
 * show(code, cap, fee, available) shows the cap and the fee in the coin.
 */
class WithdrawalFeeOverNotice(private val activity: Activity) {
    fun show(code: String, max: BigDecimal, fee: BigDecimal, available: BigDecimal) {
        MessageDialog2(activity).setContent(
            activity.getString(R.string.withdrawal_fee_over_title),
            activity.getString(R.string.withdrawal_fee_over, AmountFormat.format(max, -1), AmountFormat.format(fee, -1), code),
            activity.getString(R.string.confirm),
            null
        )
    }
}

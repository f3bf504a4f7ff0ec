/*
 * Switches the background of one withdrawal form view as it gains or loses focus. It uses
 * bg_white_black700_round2 while the view is focused and bg_white_gray500_round2 otherwise. Mode
 * picks the view: mode 0 handles container and every other mode handles footer. Each time it reads
 * the views, it casts activity.binding to CoinDoWithdrawalBinding.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity

class CoinWithdrawalFocusListener(val activity: CoinDoWithdrawalActivity, val mode: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) =
        when (mode) {
            // Only mode 0 also copies focus into container's selected state.
            0 -> {
                (activity.binding as CoinDoWithdrawalBinding).container.isSelected = hasFocus

                if (hasFocus) {
                    // Gaining focus while memoText is visible clears amountInput. While memoText
                    // is hidden, the amount typed so far is kept.
                    if ((activity.binding as CoinDoWithdrawalBinding).memoText.visibility == View.VISIBLE) {
                        (activity.binding as CoinDoWithdrawalBinding).amountInput.setText("")
                    }
                    (activity.binding as CoinDoWithdrawalBinding).container.setBackgroundResource(
                        R.drawable.bg_white_black700_round2
                    )
                } else {
                    (activity.binding as CoinDoWithdrawalBinding).container.setBackgroundResource(
                        R.drawable.bg_white_gray500_round2
                    )
                }
            }
            else -> {
                (activity.binding as CoinDoWithdrawalBinding).footer.run {
                    // Footer gets only the background swap, with no selected state and no
                    // clearing.
                    if (hasFocus) {
                        setBackgroundResource(R.drawable.bg_white_black700_round2)
                    } else {
                        setBackgroundResource(R.drawable.bg_white_gray500_round2)
                    }
                }
            }
        }
}

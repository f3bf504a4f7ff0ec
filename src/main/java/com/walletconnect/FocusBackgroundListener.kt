/*
 * Swaps an input frame's background on focus: a black700 border while focused and a gray500 border
 * otherwise. Kind 0 styles the deposit screen's container, and any other kind styles the
 * withdrawal screen's amountLayout.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalActivity

/**
 * Highlights an input's frame while it has focus; [kind] selects the screen.
 */
class FocusBackgroundListener(val activity: ModelActivity, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // kind must match the activity's class, otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> ((activity as KrwDoDepositActivity).binding as DepositActivityBinding).container.apply {
                if (hasFocus) {
                    setBackgroundResource(R.drawable.bg_white_black700_round2)
                } else {
                    setBackgroundResource(R.drawable.bg_white_gray500_round2)
                }
            }
            else -> ((activity as KrwDoWithdrawalActivity).binding as ActivityKrwDoWithdrawalBinding).amountLayout.apply {
                if (hasFocus) {
                    setBackgroundResource(R.drawable.bg_white_black700_round2)
                } else {
                    setBackgroundResource(R.drawable.bg_white_gray500_round2)
                }
            }

        }
    }
}

/*
 * Moves focus on the withdrawal screen when run. Kind 0 focuses memoInput and asks for the soft
 * keyboard, and every other kind focuses amountInput.
 */
package com.walletconnect

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity

class CoinDoWithdrawalFocusRunnable(
    @JvmField val activity: CoinDoWithdrawalActivity,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view: View = (activity.binding as CoinDoWithdrawalBinding).memoInput
                // Needed so requestFocus can succeed while the device is in touch mode.
                view.isFocusableInTouchMode = true
                view.requestFocus()
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                (activity.binding as CoinDoWithdrawalBinding).amountInput.requestFocus()
            }
            else -> {
                (activity.binding as CoinDoWithdrawalBinding).amountInput.requestFocus()
            }
        }
    }
}

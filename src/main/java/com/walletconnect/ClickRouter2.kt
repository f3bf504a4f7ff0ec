/*
 * Runs a click action chosen by the constructor's kind, so one listener class can serve many
 * views. Only kind 2 acts on the clicked view: it makes the EditText focusable in touch mode,
 * focuses it and asks the input method to show the keyboard.
 */
package com.walletconnect

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.callaria.app.ui.main.investment.ConclusionFilterActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity
import com.callaria.app.ui.order.TradeViewModel

class ClickRouter2(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                ConclusionFilterActivity.NONE_CODE.let {
                    (view as EditText).apply {
                        // This is set first because requestFocus fails in touch mode on a view
                        // that is not focusable in touch mode, and showSoftInput needs the focused
                        // view.
                        isFocusableInTouchMode = true
                        requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            3 -> Unit
            4 -> Unit
            5 -> DoAddressReturnMineActivity.DEFAULT_INDEX
            6 -> DoAddressReturnWhoActivity.INITIAL_INDEX
            7 -> DoForDepositActivity.ZERO_INDEX
            8 -> DoFromAddressActivity.DEFAULT_INDEX
            9 -> TradeViewModel.zeroText
            else -> TradeViewModel.zeroText
        }
    }
}

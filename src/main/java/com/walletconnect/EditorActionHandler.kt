/*
 * Handles the keyboard's Done action on a withdrawal field. It clears focus and hides the soft
 * keyboard, then clicks the submit button when the view model shows no error and showLimit is set.
 */
package com.walletconnect

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel

class EditorActionHandler(@JvmField val activity: CoinDoWithdrawalStep2Activity) : TextView.OnEditorActionListener {

    /**
     * Returns true only for IME_ACTION_DONE, which consumes it; any other action returns false so
     * that default handling runs. A failure while hiding the keyboard is swallowed, so the submit
     * check still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            val view = v!!
            try {
                view.clearFocus()
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: RuntimeException) {}

            if ((activity.viewModel as VaspWithdrawalViewModel).showError.get().not()) {
                if ((activity.viewModel as VaspWithdrawalViewModel).showLimit.get()) {
                    (activity.binding as CoinDoWithdrawalStep2BindingBase).submitButton.performClick()
                }
            }
            return true
        }
        return false
    }
}

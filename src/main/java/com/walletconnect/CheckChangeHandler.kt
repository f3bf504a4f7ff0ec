/*
 * Forwards a compound button's checked state to one of two targets chosen by mode. It either
 * toggles the notice dialog's OK button or passes the state to applyCoinFilter on the fragment's
 * view model.
 */
package com.walletconnect

import android.widget.CompoundButton
import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import com.callaria.app.ui.main.dw.DepositWithdrawalViewModel

/**
 * Mode 0 needs a DialogCoinWithdrawalNoticeBinding target. Any other mode needs a DepositWithdrawalFragment whose
 * viewModel is a DepositWithdrawalViewModel.
 */
class CheckChangeHandler(val target: Any, val mode: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (mode) {
            0 ->
                (target as DialogCoinWithdrawalNoticeBinding)
                    .apply {
                        // The OK button stays enabled only while the box is checked.
                        okButton.isEnabled = checked
                    }
            else ->
                ((target as DepositWithdrawalFragment)
                    .viewModel as DepositWithdrawalViewModel).applyCoinFilter(checked)
        }

    }
}

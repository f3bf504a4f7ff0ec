/*
 * Dispatches a click to one of several screens chosen by action, casting the held ModelActivity to
 * the type that action expects. A mismatched pair fails with ClassCastException, and any action
 * other than 0 to 3 goes to WithdrawalAddressListActivity.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.service.WalletWorker
import com.callaria.app.ui.main.dw.CoinDoDepositActivity
import com.callaria.app.ui.main.dw.CoinDoDepositViewModel
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountActivity
import com.callaria.app.ui.main.dw.CoinDoWithdrawalOtpActivity
import com.callaria.app.ui.main.dw.DepositWaitingListActivity
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity

class ActivityClickListener2(private val activity: ModelActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Forwards the checked change first, then sets enabled3 true only when the clicked
            // view is first_. Here and in action 1, v must be non-null.
            0 -> {
                (activity as CoinDoDepositActivity).onCheckedChanged(v!!)
                (activity.viewModel as CoinDoDepositViewModel).enabled3.set(v.id == R.id.first_)
            }
            1 -> {
                (activity as CoinDoWithdrawalAmountActivity).onCheckedChanged(v!!)
            }
            2 -> {
                // Starts the worker before finishing the screen; -1 equals Activity.RESULT_OK,
                // which is what the caller receives.
                WalletWorker.Companion.start(activity as CoinDoWithdrawalOtpActivity)
                activity.setResult(-1)
                activity.finish()
            }
            3 -> {
                (activity as DepositWaitingListActivity).onItemClick(v)
            }
            else -> {
                (activity as WithdrawalAddressListActivity).onItemClick(v)
            }
        }
    }
}

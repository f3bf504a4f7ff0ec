/*
 * Turns the checked radio button into a deposit status on the screen's view model and reloads the
 * refund list.
 */
package com.walletconnect

import android.widget.RadioGroup
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListViewModel

/** The refund list's status filter: the checked button picks the status, then the list loads again. */
class MyInfoRefundFilter(private val activity: BaseActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Throws ClassCastException if the activity's view model is not a
        // WaitingRefundListViewModel.
        val viewModel = activity.viewModel as WaitingRefundListViewModel
        // Any other id, including -1 when the group is cleared, selects ALL.
        viewModel.depositStatus = when (checkedId) {
            R.id.wait_ -> FConstant.DepositStatus.WAIT
            R.id.request_ -> FConstant.DepositStatus.REQUEST
            R.id.complete_ -> FConstant.DepositStatus.COMPLETE
            else -> FConstant.DepositStatus.ALL
        }
        // The status is set first so that the reload uses it.
        activity.onRetry()
    }
}

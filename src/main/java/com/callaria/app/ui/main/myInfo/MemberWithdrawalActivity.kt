/*
 * Member withdrawal screen. Tapping complete_ only shows MemberWithdrawalDialog with a
 * ViewClickDispatcher built from this activity and 12. requestWithdrawal sends the delete request
 * and reports its loading state through LoadingStateConsumer with 23. onLoadingChanged then logs
 * an analytics event, sets RESULT_OK and shows the success message.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.DismissFinishListener
import com.walletconnect.MemberWithdrawalDialog
import com.walletconnect.MembershipWithdrawalViewModel
import com.walletconnect.MessageDialog
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.AnalyticsEvents
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class MemberWithdrawalActivity : BaseActivity() {

    override fun initView() {

    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only a true value runs this path, and false does nothing.
        if (isLoading) {
            AnalyticsEvents.logEvent(context, "cancle_member", "cancle_member")
            // RESULT_OK is set before the dialog appears, so the result is already in place when
            // the activity finishes after dismissal.
            setResult(RESULT_OK)
            MessageDialog(context).also {
                it.setOnDismissListener(DismissFinishListener(this, 2))
            }.showMessageRes(R.string.membership_withdrawal_success)
        }
    }

    override fun initData() {
        this.initViewModelWithApplication(MembershipWithdrawalViewModel::class.java, R.layout.activity_member_withdrawal)
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            // complete_ only opens the MemberWithdrawalDialog; no request is sent here.
            R.id.complete_ -> MemberWithdrawalDialog(context, ViewClickDispatcher(this, 12)).show()
            else -> super.onSingleClick(view)
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Static entry that takes the activity as an argument. On success,
         * MembershipWithdrawalDone runs as a side effect before MembershipWithdrawalSuccess.
         * Errors go to singleLiveEvent, and the subscription is handed to addDisposable.
         */
        @JvmStatic
        fun requestWithdrawal(activity: MemberWithdrawalActivity) {
            val viewModel = activity.viewModel as MembershipWithdrawalViewModel
            // The request carries the checked reasons plus the trimmed text typed in.
            viewModel.networkThreadSingle(
                    ApiServices.apiV1().meDelete(
                            viewModel.reason.plus(viewModel.inputText.value.toString().trim())
                    ), LoadingStateConsumer( viewModel.loading, 23))
                    .doOnSuccess(MembershipWithdrawalDone(viewModel)::invoke)
                    .subscribe(MembershipWithdrawalSuccess(viewModel)::invoke, MembershipWithdrawalError(viewModel.singleLiveEvent)::invoke)
                    .also(viewModel::addDisposable)
        }
    }
}

package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.ag1
import com.walletconnect.b02
import com.walletconnect.c02
import com.walletconnect.`is`
import com.walletconnect.k60
import com.walletconnect.kt
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.sa2

class MemberWithdrawalActivity : BaseActivity() {

    override fun initView() {

    }

    /**
     * Any loading=true signal counts as a finished withdrawal. It logs the event, sets RESULT_OK
     * and shows the success message.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            k60.I0(context, "cancle_member", "cancle_member")
            setResult(RESULT_OK)
            kt(context).also {
                it.setOnDismissListener(`is`(this, 2))
            }.b(R.string.membership_withdrawal_success)
        }
    }

    override fun initData() {
        this.initViewModelWithApplication(c02::class.java, R.layout.activity_member_withdrawal)
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            // complete_ only opens the b02 dialog; no request is sent here.
            R.id.complete_ -> b02(context, ag1(this, 12)).show()
            else -> super.onSingleClick(view)
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun requestWithdrawal(activity: MemberWithdrawalActivity) {
            val viewModel = activity.viewModel as c02
            // The request carries viewModel.o plus the trimmed text of n.
            viewModel.networkThreadSingle(
                    mi.b().meDelete(
                            viewModel.o.plus(viewModel.n.get().toString().trim())
                    ), ru( viewModel.loading, 23))
                    .doOnSuccess(sa2(16, WithdrawalSuccessStep(viewModel)))
                    .subscribe(sa2(17, WithdrawalErrorStep(viewModel)), sa2(18, WithdrawalFailureStep(viewModel.singleLiveEvent)))
                    .also(viewModel::addDisposable)
        }
    }
}

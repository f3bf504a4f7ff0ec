/*
 * Second withdrawal screen. It submits the transfer through the long-timeout API, using the
 * WithdrawalAddress held by WithdrawalStep2ViewModel together with the value in n, which the paste
 * button can fill from the clipboard. A failure first runs KrwDoWithdrawalStep2ViewModelSend2 and
 * only then reaches the consumer that posts the error to singleLiveEvent. A success goes to
 * WithdrawalSuccessConsumer.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.getClipboardText
import com.walletconnect.R0
import com.walletconnect.ServerReplies
import com.walletconnect.WithdrawalDoneClick
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.WithdrawalSuccessConsumer
import com.walletconnect.WithdrawalStep2ViewModel
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.callaria.app.ui.main.dw.b

class KrwDoWithdrawalStep2Activity : ModelActivity() {
    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
    }

    /**
     * The withdrawal_completed dialog with WithdrawalDoneClick is shown each time loading becomes
     * true; false shows nothing.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading)
            MessageDialog(context).showMessageWithAction(
                getString(R.string.withdrawal_completed), WithdrawalDoneClick(this, 2)
            )
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_krw_do_withdrawal_step2,
            WithdrawalStep2ViewModel::class.java,
            model
        )
        BaseViewModel.bind(viewModel, eventHandler)
    }

    /**
     * Stays open only for a logged-in user; otherwise the screen finishes.
     */
    override fun onRetry() {
        if (MyRepository.getInstance().myInfo.isLogin)
            return
        finish()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                val withdrawalViewModel = viewModel as WithdrawalStep2ViewModel
                // Uses the long-timeout API rather than apiV1, unlike the first screen.
                val api: ApiV1 = ApiServices.longTimeoutApiV1()
                val address: WithdrawalAddress = withdrawalViewModel.address
                // n is converted with toString, so a null value is sent as "null".
                val transferSingle = ServerReplies.unwrap(
                    withdrawalViewModel.networkThreadSingle(
                        api.transfersKrw(
                            address.coinId, address.getAmountText().R0(),
                            withdrawalViewModel.n.value.toString(), "O", "OTP"
                        ),
                        LoadingStateConsumer(withdrawalViewModel.loading, 14)
                    )
                )
                // On failure the entered value is cleared
                val resettingSingle = transferSingle.doOnError(KotlinFunctionConsumer(6, KrwDoWithdrawalStep2ViewModelSend2(withdrawalViewModel)))
                // doOnError runs before this subscriber's error consumer, so n is already cleared
                // when the error is posted.
                val disposable = resettingSingle.subscribe(
                    WithdrawalSuccessConsumer(withdrawalViewModel, 1),
                    KotlinFunctionConsumer(7, KrwDoWithdrawalStep2ViewModelSend4(withdrawalViewModel.singleLiveEvent))
                )
                withdrawalViewModel.addDisposable(disposable)
            }

            // Replaces n with the clipboard text read through the clicked view.
            R.id.paste_ -> {
                (viewModel as WithdrawalStep2ViewModel).n.setValue(v.getClipboardText())
            }

            else -> {
                super.onSingleClick(v)
            }
        }
    }
}

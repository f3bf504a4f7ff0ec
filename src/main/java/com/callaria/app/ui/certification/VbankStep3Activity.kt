/*
 * Third step: the user enters three digits to confirm ownership of the account stored in identify.
 * Each resume asks the server for the verify count, and pausing stops the view model's timer.
 * Digit buttons fill bankList, and the third digit sends the ownership check together with the
 * values held in the view model's bank. When the loading state turns on, VbankStep4Activity is
 * opened with identify.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.data.model.MyBank
import com.walletconnect.ServerReplies
import io.reactivex.functions.Consumer
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.VbankStep3Binding

class VbankStep3Activity : CertificationActivity(){
    override fun initView() {
        AppLog.debug(identify)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if(isLoading){
            openScreen(this, VbankStep4Activity::class.java, identify)
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_vbank_step3, BankOwnershipViewModel::class.java, identify)
    }

    /**
     * The count request runs on every resume: the failed attempts decide whether the notice shows,
     * the transfer is requested again or the running window's timer resumes (RemindCountHandler).
     */
    override fun onResume() {
        super.onResume()
        (viewModel as BankOwnershipViewModel).apply {
            val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().verifyNumCnt(), LoadingStateConsumer(loading, 25)))
                    .subscribe(
                            Consumer(RemindCountHandler(this)),
                            Consumer(RemindErrorForwarder(singleLiveEvent))
                    )
            addDisposable(disposable)
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // These buttons show contentLayout only while the timer is running.
            R.id.number1_, R.id.number2_, R.id.number3_ -> if((viewModel as BankOwnershipViewModel).timerRunning.get()){
                (binding as VbankStep3Binding).contentLayout.visibility = View.VISIBLE
            }
            R.id.zero_, R.id.one_, R.id.two_, R.id.three_, R.id.four_, R.id.five_, R.id.six_, R.id.seven_, R.id.eight_, R.id.nine_ -> {
                val number = (v as TextView).text.toString()
                (viewModel as BankOwnershipViewModel).apply {
                    // Only three digits are kept: once bankList holds three, further digit presses
                    // are ignored until delete removes one, and the list is not cleared after the
                    // request is sent.
                    if (bankList.size < 3) {
                        bankList.add(number)
                        if (bankList.size >= 3) {
                            AppLog.debug(bankList.toString())
                            // If the view model has no bank yet, the third digit sends nothing.
                            bank?.let {
                                // The digits are joined in order, so "4", "0", "7" go out as
                                // "407"; identify must already carry bankCode, bankAccount and
                                // uuidx from the earlier steps, and bank must carry trdNo,
                                // mchtTrdNo and orgTrdDt, since a null in any of them throws.
                                val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().verifyOwnership(
                                        identify.bankCode!!, identify.bankAccount!!, identify.uuidx!!, bankList[0] + bankList[1] + bankList[2], it.trdNo!!, it.mchtTrdNo!!, it.orgTrdDt!!
                                ), LoadingStateConsumer(loading, 26)))
                                        .subscribe(
                                                { complete() },
                                                { singleLiveEvent.value = it }
                                        )
                                addDisposable(disposable)
                            }
                        }
                    }
                }
            }
            R.id.delete_ -> (viewModel as BankOwnershipViewModel).apply {
                // Delete removes the newest digit; with no digits entered it does nothing.
                if (bankList.size > 0) {
                    bankList.removeAt(bankList.size - 1)
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Back first hides contentLayout when it is visible, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if((binding as VbankStep3Binding).contentLayout.visibility == View.VISIBLE){
            (binding as VbankStep3Binding).contentLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        (viewModel as BankOwnershipViewModel).stopTimer()
        super.onPause()
    }
}

/*
 * Takes three digits for an ownership check of the account chosen in step 4 and finishes the flow
 * once loading turns true. Each digit button appends to the view model's bankList until it holds
 * three entries. Then verifyOwnership is sent with the bank code and account from identify, the
 * joined code, and the trade fields from the view model's myBank. When loading turns true, the
 * cache directory is deleted and the activity returns RESULT_OK. checkCount runs on resume and
 * from the time button, and onPause calls the view model's onCleared.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.walletconnect.ActivityIdentificationStep41Binding
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class IdentificationStep4_1Activity : IdentificationActivity() {

    override fun initView() {
        AppLog.debug(identify)
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // The whole cache directory, subfolders included, is removed before the result is set.
            cacheDir.apply {
                if (exists()) {
                    AppLog.debug("Clear Cache File!")
                    deleteRecursively()
                }
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_step4_1, IdentificationStep4_1ViewModel::class.java, identify)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.time_ -> {
                (viewModel as IdentificationStep4_1ViewModel).checkCount()
            }
            // Delete removes the most recent digit and does nothing on an empty list.
            R.id.delete_ -> {
                (viewModel as IdentificationStep4_1ViewModel).bankList.run {
                    if (size > 0) {
                        removeAt(size - 1)
                    }
                }
            }
            // These buttons only reveal infoLayout; onBackPressed hides it again.
            R.id.number1_, R.id.number2_, R.id.number3_ -> {
                (binding as ActivityIdentificationStep41Binding).infoLayout.visibility = View.VISIBLE
            }
            R.id.zero_, R.id.one_, R.id.two_, R.id.three_, R.id.four_, R.id.five_, R.id.six_, R.id.seven_, R.id.eight_, R.id.nine_ -> {
                val stepViewModel = viewModel as IdentificationStep4_1ViewModel
                val number = (v as TextView).text.toString()
                val digits = stepViewModel.bankList
                // Presses past three digits are ignored, so a new request needs delete to shorten
                // the list first.
                if (digits.size < 3) {
                    digits.add(number)
                    // The three entered digits are sent together for the ownership check
                    if (digits.size >= 3) {
                        AppLog.debug(digits.toString())
                        val myBank = stepViewModel.myBank
                        // If myBank is null no request is sent, and the list stays full, so
                        // further digits are ignored until one is deleted.
                        if (myBank != null) {
                            val stepIdentify = stepViewModel.identify
                            // Digits are joined as strings in entry order; "4", "0" and "7" give
                            // "407".
                            val code = digits[0] + digits[1] + digits[2]
                            // bankCode, bankAccount and the three myBank trade fields use !!, so a
                            // missing value throws NullPointerException before any request goes
                            // out.
                            val single = ServerReplies.unwrap(
                                stepViewModel.networkThreadSingle(
                                    ApiServices.apiV1().verifyOwnership(
                                        stepIdentify.bankCode!!,
                                        stepIdentify.bankAccount!!,
                                        stepIdentify.uuidx,
                                        code,
                                        myBank.trdNo!!,
                                        myBank.mchtTrdNo!!,
                                        myBank.orgTrdDt!!
                                    ),
                                    LoadingStateConsumer(stepViewModel.loading, 19)
                                )
                            )
                            val disposable = single.subscribe(
                                Consumer(SetNumberSuccessFunction(stepViewModel)),
                                Consumer(SetNumberErrorFunction(stepViewModel))
                            )
                            stepViewModel.addDisposable(disposable)
                        }
                    }
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes infoLayout if it is showing, and only then leaves the screen.
        if ((binding as ActivityIdentificationStep41Binding).infoLayout.visibility == View.VISIBLE) {
            (binding as ActivityIdentificationStep41Binding).infoLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * onCleared is called on every pause, and checkCount runs again on resume.
     */
    override fun onPause() {
        (viewModel as IdentificationStep4_1ViewModel).onCleared()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        (viewModel as IdentificationStep4_1ViewModel).checkCount()
    }
}

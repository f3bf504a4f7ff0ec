/*
 * Bank account verification screen: the user picks a bank from a list loaded by the view model,
 * requests an SMS code, then submits the account. The SMS reply is kept in remainingTime, and its
 * token is later sent with the account, so the SMS step must succeed before completion. A
 * three-minute countdown drives submitting, which toggles the number input and the bank selector.
 * onLoadingChanged shows the done message. onDestroy detaches the submitting observer and the list
 * callback registered in initView and onSingleClick.
 */
package com.callaria.app.ui.certification

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ServerReplies
import com.walletconnect.FunctionObserver
import com.walletconnect.AppLog
import com.walletconnect.DismissFinishListener
import com.walletconnect.BankPickListener
import com.walletconnect.AnalyticsEvents
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.removeOnListChangedCallback
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.CompletionAction
import com.walletconnect.ActivityBankAccountCertifyBinding
import com.walletconnect.LoadingStateConsumer
import androidx.appcompat.app.AlertDialog
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import com.callaria.app.ui.main.dw.b

class BankAccountCertifyActivity : BaseActivity() {
    /**
     * Lazy, so one instance lives for the whole activity; the remove-then-add in the bank click
     * and the removal in onDestroy rely on meeting this same object each time.
     */
    private val bankListCallback by lazy { ListChangeDispatcher(this@BankAccountCertifyActivity, 0) }

    override fun initView() {
        with(viewModel as BankAccountCertifyViewModel) {
            // When submitting turns false, inputEdit is enabled and focused and selectView is disabled. The SMS
            // countdown sets submitting to false as soon as it subscribes.
            submitting.observe(this@BankAccountCertifyActivity, FunctionObserver(3) { submitting: Boolean ->
                AppLog.debug(submitting)
                with(binding as ActivityBankAccountCertifyBinding) {
                    inputEdit.isEnabled = !submitting
                    // The two controls are always in opposite states: while submitting is true the
                    // number input is locked and the bank selector is usable.
                    selectView.isEnabled = submitting
                    if (!submitting) {
                        // Focus the number input and bring up the soft keyboard
                        inputEdit.isFocusableInTouchMode = true
                        inputEdit.requestFocus()
                        val inputMethodManager =
                            inputEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            })
            initModel(
                MyRepository.getInstance().myInfo
            )
            // The bank list starts loading right away; a click on the bank row before it fills
            // takes the empty-list path in onSingleClick.
            loadBanks()
        }
    }

    /**
     * Each time this receives true it logs the analytics event, sends the refresh broadcast and
     * shows the done message; false does nothing.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            AnalyticsEvents.logEvent(
                context,
                "bankverify",
                "bankverify"
            )
            sendRefreshBroadcast()
            val dialog = MessageDialog(context)
            // The listener receives this activity, so what follows once the user closes the
            // message is decided there.
            dialog.setOnDismissListener(DismissFinishListener(this, 0))
            dialog.showMessageRes(R.string.done_bank_account)
        }
    }

    override fun initData() {
        initViewModelWithApplication(BankAccountCertifyViewModel::class.java, R.layout.activity_bank_account_certify)
    }

    /**
     * Builds a single-choice dialog from the bank names in list order; BankPickListener receives
     * the same list the names came from, so dialog positions and list indices match.
     */
    fun showBankPicker(bankList: ObservableArrayList<Bank>) {
        val items = bankList.map { it.name }.toTypedArray<CharSequence>()
        // The bank view's tag holds the previously picked position; with no tag it falls back to
        // -1, which AlertDialog treats as no checked item. Example: tag 2 with five banks
        // preselects the third name.
        val currentIndex: Int = bankViewTag() as Int? ?: -1

        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.bank_select_content)
        builder.setSingleChoiceItems(items, currentIndex, BankPickListener(this, bankList, 0))
        builder.create().show()
    }

    private fun bankViewTag() = with(binding as ActivityBankAccountCertifyBinding) {
        bankView.tag
    }

    override fun onDestroy() {
        with(viewModel as BankAccountCertifyViewModel) {
            // Both removals run before super.onDestroy, so the view model keeps no observer or
            // list callback tied to this activity.
            submitting.removeObservers(this@BankAccountCertifyActivity)
            bankList.removeOnListChangedCallback(bankListCallback)
        }
        super.onDestroy()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.bank_ -> with(viewModel as BankAccountCertifyViewModel) {
                // A non-empty list opens the picker at once; an empty one triggers a reload
                // instead.
                if (bankList.size > 0) {
                    showBankPicker(bankList)
                } else {
                    // The callback is registered before loadBanks() so that the change made by the
                    // load is observed. This click does not open the picker directly. Repeated
                    // clicks while the list is empty keep a single registered callback.
                    bankList.removeOnListChangedCallback(bankListCallback)
                    bankList.addOnListChangedCallback(bankListCallback)
                    loadBanks()
                }
            }
            R.id.sms_ -> with(viewModel as BankAccountCertifyViewModel) {
                // On success the reply is stored and the countdown starts; on failure the error
                // goes to singleLiveEvent, no countdown starts and submitting is left as it was.
                addDisposable(
                    ServerReplies.unwrap(
                        networkThreadSingle(
                            ApiServices.apiV1().getSms(),
                            LoadingStateConsumer(loading, 2)
                        )
                    )
                        .subscribe(
                            {
                                // The complete button later reads this value back as a MeanToken
                                // and sends its token.
                                remainingTime.setValue(it)
                                // Three-minute countdown, ticking once per second
                                val threeMinutes = 180
                                // The interval emits 0, 1, 2 and so on, once per second starting
                                // immediately, and onBackpressureDrop discards ticks the
                                // downstream cannot take yet; takeUntil lets tick 180 (shown as
                                // "00:00") through and then completes, so CompletionAction runs
                                // after 181 ticks.
                                addDisposable(
                                    networkThreadFlowable(
                                        Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureDrop()
                                    )
                                        .doOnNext {
                                            // Worked example: tick 75 gives time 105, minute 1 and
                                            // second 45, shown as "01:45"; tick 0 shows "03:00".
                                            val time = threeMinutes - it
                                            // Time never exceeds 180 seconds, so the minute value
                                            // stays between 0 and 3 and % 60 never changes it.
                                            val minute = time / 60 % 60
                                            val second = time % 60
                                            phoneNumberHint.setValue(String.format("%02d:%02d", minute, second))
                                        }
                                        .doOnSubscribe {
                                            AppLog.debug("doOnComplete")
                                            submitting.setValue(false)
                                        }
                                        .takeUntil { it == threeMinutes.toLong() }
                                        .doOnComplete(CompletionAction(this, 0))
                                        .subscribe()
                                )
                            },
                            {
                                singleLiveEvent.postValue(it)
                            }
                        )
                )
            }
            R.id.complete_ -> with(viewModel as BankAccountCertifyViewModel) {
                AppLog.debugValues(bankCode.value.toString(), bankAccount.value.toString())
                // Sends the selected bank's mcode, bankCode, the SMS token saved by the sms_
                // click, bankAccount and the fixed method "SMS". Success sets liveData to true;
                // any failure is wrapped in a Throwable with the wrong_input_data text, keeping
                // the original error as its cause.
                addDisposable(
                    ServerReplies.unwrap(
                        networkThreadSingle(
                            ApiServices.apiV1().setBankAccount(
                                (selectedBank.value as Bank?)?.mcode.toString(),
                                bankCode.value.toString(),
                                (remainingTime.value as MeanToken?)?.token.toString(),
                                bankAccount.value.toString(),
                                "SMS"
                            ), LoadingStateConsumer(loading, 0)
                        )
                    )
                        .subscribe(
                            { liveData.setValue(true) },
                            { singleLiveEvent.setValue(Throwable(activity.getString(R.string.wrong_input_data), it)) }
                        )
                )
            }
            else -> super.onSingleClick(v)
        }
    }
}

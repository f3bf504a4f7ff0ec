/*
 * Lets the user pick a bank and enter an account number, then checks that the account holder
 * matches the identified name before moving on with identify. Banks load into the view model's
 * banks list when the view starts; if that list is still empty when the bank button is tapped, a
 * list-change callback is attached and loading runs again. The verify click calls
 * verifyAcntOwnName and routes the result to MyBankVerifyHandler, which stores the profile in
 * selectedBankName on a name match, or to VerifyErrorHandler. The complete click copies the bank
 * selection, account number and holder name into identify and opens IdentificationStep4_1Activity.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.FException
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference
import com.walletconnect.ServerReplies
import com.walletconnect.IdentificationStep4Binding2
import com.walletconnect.AppLog
import com.walletconnect.DismissFinishListener
import com.walletconnect.BankPickListener
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import androidx.appcompat.app.AlertDialog
import io.reactivex.Single
import io.reactivex.functions.Consumer
import com.callaria.app.ui.main.dw.b

class IdentificationStep4Activity : IdentificationActivity() {

    override fun initView() {
        AppLog.debug(identify)

        (viewModel as IdentificationStep4ViewModel).loadBanks()
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_step4, IdentificationStep4ViewModel::class.java, identify)
    }

    /**
     * isLoading becomes true only with a bank selected and a trimmed account number of at least 8
     * characters; " 1234567 " trims to 7 characters and leaves it false.
     */
    fun updateCompleteButton() {
        (viewModel as IdentificationStep4ViewModel).isLoading.set(
            (viewModel as IdentificationStep4ViewModel).bankSearch.value != null
                    && (binding as IdentificationStep4Binding2).inputField.text.toString().trim().length >= 8
        )
    }

    /**
     * Once loading turns true, a message dialog shows done_bank_account, and its dismissal goes
     * through DismissFinishListener.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            MessageDialog(context).apply {
                setOnDismissListener(DismissFinishListener(this@IdentificationStep4Activity, 1))
                showMessageRes(R.string.done_bank_account)
            }
        }
    }

    /**
     * The preselected row is read from the firstLabel tag, which must be an Int. Without a tag the index is
     * -1 and no row is checked.
     */
    fun showBankPicker(bankList: ObservableArrayList<Bank>) {
        // Names keep bankList order, so the index the picker reports lines up with the bankList
        // entry passed to the listener.
        val list = bankList.map { it.name }.toTypedArray()
        val checked = (binding as IdentificationStep4Binding2).firstLabel.tag?.let { it as Int } ?: -1

        AlertDialog.Builder(context).run {
            setTitle(R.string.bank_select_content)
            setSingleChoiceItems(list, checked, BankPickListener(this@IdentificationStep4Activity, bankList, 1))
            create()
        }.show()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.bank_check_ -> {
                // The keyboard is hidden from the account field itself; a RuntimeException is
                // ignored so verification still runs.
                val numberView = (binding as IdentificationStep4Binding2).inputField
                try {
                    numberView.clearFocus()
                    val imm = numberView.context.getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(numberView.windowToken, 0)
                } catch (e: RuntimeException) {
                }

                // Checks that the account holder name matches the identified user
                val stepViewModel = viewModel as IdentificationStep4ViewModel
                val number = ServerReplies.textOf((binding as IdentificationStep4Binding2).inputField)
                val stepIdentify = stepViewModel.identify
                try {
                    // Without a selected bank the code is null and no request is sent.
                    val code = stepViewModel.bankSearch.value?.code
                    if (code != null) {
                        // The request carries the bank code, the typed account number, and the
                        // uuidx and name from the view model's identify.
                        val single: Single<FResponse<MyBank>> = ApiServices.apiV1().verifyAcntOwnName(code, number, stepIdentify.uuidx, stepIdentify.name)
                        // Loading state flows into stepViewModel.loading through
                        // LoadingStateConsumer, and the response is composed with
                        // DataTypeTransformer before the handlers receive it.
                        val disposable = stepViewModel.networkThreadSingle(single, LoadingStateConsumer(stepViewModel.loading, 16))
                            .compose(DataTypeTransformer())
                            .subscribe(Consumer(MyBankVerifyHandler(stepViewModel)), Consumer(VerifyErrorHandler(stepViewModel)))
                        // The subscription is kept with the view model's disposables rather than
                        // dropped.
                        stepViewModel.addDisposable(disposable)
                    }
                } catch (e: Exception) {
                    // Any exception while building the request is reported as FException code
                    // "12530" with an empty message through singleLiveEvent.
                    stepViewModel.singleLiveEvent.postValue(FException("12530", "", null, null))
                }
            }
            R.id.bank_ -> {
                // The picker opens at once if banks are already loaded; otherwise it waits for the
                // list to change after a new load.
                if ((viewModel as IdentificationStep4ViewModel).banks.size > 0) {
                    showBankPicker((viewModel as IdentificationStep4ViewModel).banks)
                } else {
                    (viewModel as IdentificationStep4ViewModel).banks.addOnListChangedCallback(ListChangeDispatcher(this, 2))
                    (viewModel as IdentificationStep4ViewModel).loadBanks()
                }
            }
            // Reset clears the matched holder, the picker tag, the selected bank, the account
            // text, and stores a fresh MyBank in FPreference.bank; bankSearch uses postValue, so
            // that change lands asynchronously.
            R.id.bank_reset_ -> {
                (viewModel as IdentificationStep4ViewModel).selectedBankName.value = null
                (binding as IdentificationStep4Binding2).firstLabel.tag = null
                (viewModel as IdentificationStep4ViewModel).bankSearch.postValue(null)
                (binding as IdentificationStep4Binding2).inputField.setText("")
                FPreference.bank = MyBank()
            }
            R.id.complete_ -> {
                IdentificationActivity.startActivityWithIdentify(
                    this, IdentificationStep4_1Activity::class.java,
                    identify.apply {
                        // With no bank selected, id is null and toString gives the text "null", so
                        // bank is never Kotlin null.
                        bank = (viewModel as IdentificationStep4ViewModel).bankSearch.value?.id.toString()
                        bankStr = (viewModel as IdentificationStep4ViewModel).bankSearch.value?.name
                        bankCode = (viewModel as IdentificationStep4ViewModel).bankSearch.value?.code
                        bankAccount = ServerReplies.textOf((binding as IdentificationStep4Binding2).inputField)
                        // bankName stays null unless MyBankVerifyHandler accepted a matching
                        // holder name.
                        bankName = (viewModel as IdentificationStep4ViewModel).selectedBankName.value?.mchtCustNm
                    }
                )
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

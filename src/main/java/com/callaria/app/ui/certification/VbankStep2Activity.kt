/*
 * Second step: the user picks a bank from the server list and has the entered account number
 * checked against the holder's name before moving on. initView loads the banks into the view
 * model's items, the bank button offers them in a single-choice dialog, and the check button
 * either starts the owner-name check or, once a result is stored in myBank, clears it for a new
 * entry. The complete button copies the chosen bank, the account text and the confirmed holder
 * name into identify and hands it to VbankStep3Activity.
 */
package com.callaria.app.ui.certification

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableArrayList
import com.callaria.app.R
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyBank
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.BankNumberViewModel
import com.walletconnect.MessageDialog2
import com.walletconnect.VbankStep2Binding
import com.walletconnect.ServerReplies
import com.walletconnect.BankPickListener
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import androidx.appcompat.app.AlertDialog

class VbankStep2Activity : CertificationActivity(){
    override fun initView() {
        (viewModel as BankNumberViewModel).items.addOnListChangedCallback(ListChangeDispatcher(this, 3))

        (viewModel as BankNumberViewModel).apply {
            val items: ObservableArrayList<Bank> = this.items
            // Clearing first means a second initView call replaces the bank list instead of
            // appending it twice.
            items.clear()
            // Only banks whose vrBankYn is exactly "Y" are added; load errors go to errorEvent instead.
            val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getBanks(), LoadingStateConsumer(loading, 24)))
                    .map { list: List<Bank> ->
                        list.filter { bank ->
                            bank.vrBankYn == "Y"
                        }
                    }
                    .subscribe(
                            items::addAll,
                            errorEvent::setValue
                    )
            addDisposable(disposable)
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_vbank_step2, BankNumberViewModel::class.java, identify)
    }

    /**
     * The submit state follows the trimmed length of the account number: "12345678" gives 8 and
     * sets saving to true, while "1234567" or eight spaces give false.
     */
    fun updateSubmitState(){
        (viewModel as BankNumberViewModel).saving.set((binding as VbankStep2Binding).numberInput.text.toString().trim().length >= 8)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.bank_ -> {
                // With one bank or none in the list, the picker does not open.
                if ((viewModel as BankNumberViewModel).items.size <= 1) {
                    return
                }
                val items = (viewModel as BankNumberViewModel).items
                val nameArray: Array<CharSequence?> = items.map { item -> (item as Bank).name }.toTypedArray()
                // With no tag on bankView, -1 is passed, so the dialog opens with no bank preselected.
                val selectedIndex: Int = (binding as VbankStep2Binding).bankView.tag as Int? ?: -1
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.bank_select_content)
                builder.setSingleChoiceItems(nameArray, selectedIndex, BankPickListener(this, items, 2))
                builder.create().show()
            }
            R.id.check_ -> {
                // The check button works as a toggle: with a verified result stored, a click
                // clears the input, puts the check_bank_number text back into bankCode and drops
                // myBank, so the next click verifies again.
                if ((viewModel as BankNumberViewModel).myBank.get() != null) {
                    (binding as VbankStep2Binding).numberInput.setText("")
                    (viewModel as BankNumberViewModel).bankCode.set(this.context.getString(R.string.check_bank_number))
                    (viewModel as BankNumberViewModel).myBank.set(null)
                    return
                }
                // 선택된 은행의 계좌번호에 대한 실명인증.
                (binding as VbankStep2Binding).numberInput.run {
                    // The keyboard is dismissed before the request, and a RuntimeException from
                    // the system service is swallowed so the check still runs.
                    try {
                        clearFocus()
                        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                    } catch (e: RuntimeException) {
                        // hiding the keyboard is best effort
                    }
                    val number: String = text.toString().trim()
                    (viewModel as BankNumberViewModel).apply {
                        val bank = this.bank.value as Bank?
                        val code = bank?.code
                        // Without a selected bank or its code, no request is sent and the click
                        // has no effect.
                        if (code != null) {
                            // The request sends the bank code, the trimmed number and identify's
                            // uuidx and name; the check only passes when the returned mchtCustNm
                            // equals identify.name exactly, otherwise an error dialog shows and
                            // myBank stays null.
                            val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().verifyAcntOwnName(code, number, identify.uuidx, identify.name), LoadingStateConsumer(loading, 23)))
                                    .subscribe(
                                            { myBank: MyBank ->
                                                if (myBank.mchtCustNm != identify.name) {
                                                    MessageDialog2(activity).b(R.string.notice2, R.string.error_bank_account_name, R.string.confirm, null)
                                                } else {
                                                    resolvingBank.set(true)
                                                    this.myBank.set(myBank)
                                                }
                                            },
                                            errorEvent::setValue
                                    )
                            addDisposable(disposable)
                        }
                    }
                }
            }
            R.id.complete_ -> {
                val item: Bank? = (viewModel as BankNumberViewModel).bank.value as Bank?
                identify.run {
                    bank = item?.id.toString()
                    bankStr = item?.name
                    bankCode = item?.code
                    bankAccount = ServerReplies.textOf((binding as VbankStep2Binding).numberInput)

                    // bankName comes only from the verified result, so it stays null if the check
                    // never succeeded.
                    val bankTmp = (viewModel as BankNumberViewModel).myBank.get() as MyBank?

                    bankName = bankTmp?.mchtCustNm
                }
                openScreen(this, VbankStep3Activity::class.java, identify)
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

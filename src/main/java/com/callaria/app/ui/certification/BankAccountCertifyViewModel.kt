/*
 * Backs the bank account certification form. It holds the bank list, the form inputs, and a
 * button-enabled flag that it writes into the inherited `pending` field. `phoneDigits` and
 * `codeLength` are plain vars that nothing observes, so the owner must call `updateButtonState`
 * after any input changes. `loadBanks` empties the list and refills it when the server replies,
 * and its subscription is kept with `addDisposable`.
 */
package com.callaria.app.ui.certification

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyInfo
import com.walletconnect.ServerReplies
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class BankAccountCertifyViewModel(application: Application) : BaseViewModel(application) {

    val bankList = FObservableArrayList<Bank>()

    /**
     * Starts as true, so the button stays disabled until something sets this to false.
     */
    val submitting = MutableLiveData(true)
    val termsAgreed = MutableLiveData(false)
    var phoneDigits = 0
    val selectedBank = MutableLiveData<Any?>()
    val bankCode = MutableLiveData("")
    val bankAccount = MutableLiveData("")
    var codeLength = 0
    val remainingTime = MutableLiveData<Any?>()
    val phoneNumberHint = MutableLiveData(activity.getString(R.string.send_sms_number))

    private val isCertifyHintShowed = MutableLiveData("")
    var myInfo: MyInfo? = null

    init {
        message.set(activity.getString(R.string.bank_certify))
    }

    // Enables the bind button only when every input is complete
    fun updateButtonState() {
        // For example, 11 phone digits, a 6-digit code, `submitting` false, a bank picked and
        // terms true enable the button. A 5-digit code or 9 phone digits disables it.
        val enabled = phoneDigits >= 10 && submitting.value == false && codeLength == 6 && selectedBank.value != null
                && termsAgreed.value == true
        pending.set(enabled)
    }

    fun loadBanks() {
        // Clearing happens before the request, so a failed load leaves the list empty and only
        // prints the stack trace.
        bankList.clear()
        ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getBanks(), LoadingStateConsumer(loading, 1)))
            .subscribe({ data ->
                run {
                    bankList.addAll(data)
                }
            }, { e ->
                run {
                    e.printStackTrace()
                }
            }
            ).also {
                addDisposable(it)
            }
    }

}

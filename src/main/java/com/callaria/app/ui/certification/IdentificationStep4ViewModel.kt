package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyBank
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Identify
import com.walletconnect.IdentificationBaseViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class IdentificationStep4ViewModel(application: Application, data: Identify) :
    IdentificationBaseViewModel(application, data) {

    // 전체 은행 목록
    public val banks: FObservableArrayList<Bank> = FObservableArrayList<Bank>()
    public val isLoading: ObservableBoolean = ObservableBoolean(false)
    /** The bank chosen in the picker. */
    public val bankSearch = MutableLiveData<Bank?>()

    /** The account holder check that matched the identified name. */
    public val selectedBankName = MutableLiveData<MyBank?>()

    public fun loadBanks() {
        val banks = banks
        // The list is emptied when loading starts. On success the response is appended; on error
        // the list stays empty.
        banks.clear()
        val single = networkThreadSingle(ApiServices.apiV1().getBanks(), LoadingStateConsumer(loading, 17))
        // addAll is bound to this same list instance, so the success result lands in banks.
        val addAll = BankListAdder(banks)
        val onError = BankLoadErrorLogger
        val disposable = ServerReplies.unwrap(single).subscribe(
            KotlinFunctionConsumer(20, addAll), KotlinFunctionConsumer(21, onError)
        )
        this.addDisposable(disposable)
    }

    // The names the step's Java binding reads.
    /** The loading bar (the base loading flag). */
    val loadingVisible get() = loading

    fun getIsLoading(): ObservableBoolean = isLoading
}

package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyBank

/**
 * State of the virtual-account bank screen (step 2): the banks to pick from, the picked bank, the
 * account check's label, whether the number is long enough to check (saving) and the checked
 * account (myBank; once it is there the bank can no longer be changed: resolvingBank).
 */
class BankNumberViewModel(
    application: Application,
    data: Identify
) : IdentifyBaseViewModel(application, data) {

    val items = FObservableArrayList<Bank>()
    val bank = MutableLiveData<Bank?>()
    val bankCode = ObservableField(context.getString(R.string.check_bank_number))
    val resolvingBank = ObservableBoolean(false)
    val saving = ObservableBoolean(false)
    val myBank = ObservableField<MyBank?>()
}

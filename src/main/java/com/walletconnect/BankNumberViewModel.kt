package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Identify

/**
 * Observable state for the bank number screen. Both loading flags start false, and the hint starts
 * as the check_bank_number string.
 */
class BankNumberViewModel(
    application: Application,
    data: Identify
) : IdentifyBaseViewModel(application, data) {

    val items = FObservableArrayList<Any>()
    val isLoading = ObservableBoolean(false)
    val isSaving = ObservableBoolean(false)
    val hint = ObservableField(context.getString(R.string.check_bank_number))
    /** The bank picked for the account (a Bank). */
    val bankNumber = ObservableField<Any>()
    val bankNumberSelected = ObservableBoolean(false)

    val selectedBank = ObservableField<Any>()

}

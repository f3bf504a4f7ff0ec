package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Identify

/**
 * View model of the submitted identity info screen: the fetched Identify and its numbers formatted
 * for display (separator between the resident number's halves and the licence number's parts).
 */
class IdentifyInfoState(application: Application) : BaseViewModel(application) {
    val separator = "-"
    val statusHolder = ObservableField<Identify>()
    val privateNumberMasked = ObservableField("")
    val driverLicenseMasked = ObservableField("")
    val phoneFormatted = ObservableField("")
    val jobPhoneFormatted = ObservableField("")
}

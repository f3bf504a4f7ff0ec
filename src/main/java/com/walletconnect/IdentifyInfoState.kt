package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Identify

/**
 * View model of the submitted identity info screen: the fetched Identify and its numbers formatted
 * for display (separator between the resident number's halves and the licence number's parts).
 * The binding (IdentifyInfoBinding) reads the Java fields; InfoDataHandler fills them under the names below.
 */
class IdentifyInfoState(application: Application) : BaseViewModel(application) {
    val separator = "-"

    @JvmField
    val identify = MutableLiveData<Identify>()

    /** The resident registration number (privateNumberRow). */
    @JvmField
    val titleText = MutableLiveData("")

    /** The driver licence number (driverRow). */
    @JvmField
    val subtitleText = MutableLiveData("")

    /** The phone number. */
    @JvmField
    val headerText = MutableLiveData("")

    /** The workplace / business phone (job and business sections). */
    @JvmField
    val summaryText = MutableLiveData("")

    /** "Verify again" stays available. */
    @JvmField
    val buttonEnabled = ObservableBoolean(true)

    val statusHolder get() = identify
    val privateNumberMasked get() = titleText
    val driverLicenseMasked get() = subtitleText
    val phoneFormatted get() = headerText
    val jobPhoneFormatted get() = summaryText
}

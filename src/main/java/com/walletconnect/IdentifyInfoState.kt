package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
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
    val identify = j42<Identify>()

    /** The resident registration number (privateNumberRow). */
    @JvmField
    val titleText = j42("")

    /** The driver licence number (driverRow). */
    @JvmField
    val subtitleText = j42("")

    /** The phone number. */
    @JvmField
    val headerText = j42("")

    /** The workplace / business phone (job and business sections). */
    @JvmField
    val summaryText = j42("")

    /** "Verify again" stays available. */
    @JvmField
    val buttonEnabled = ObservableBoolean(true)

    val statusHolder get() = identify
    val privateNumberMasked get() = titleText
    val driverLicenseMasked get() = subtitleText
    val phoneFormatted get() = headerText
    val jobPhoneFormatted get() = summaryText
}

package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.data.model.Identify

/**
 * View model of the non-resident foreigner's images step (step 4): the passport, additional ID and
 * KYC images' file paths; the step can be submitted (buttonEnabled) once all three are there.
 */
class OutForeignerStep4ViewModel(application: Application, data: Identify) : IdentificationViewModel2(application, data) {
    val passportImage = j42<String>()
    val additionalIdImage = j42<String>()
    val kycImage = j42<String>()

    init {
        message.set(activity.getString(R.string.identification))
    }

    fun updateSubmitEnabled() {
        pending.set(!passportImage.value.isNullOrEmpty() && !additionalIdImage.value.isNullOrEmpty() && !kycImage.value.isNullOrEmpty())
    }

    // The short names its screen uses: m the Identify, n/o/p the three images, s() the submit check.
    val m: Identify get() = identify
    val n get() = passportImage
    val o get() = additionalIdImage
    val p get() = kycImage
    fun s() = updateSubmitEnabled()
}

typealias mg1 = OutForeignerStep4ViewModel

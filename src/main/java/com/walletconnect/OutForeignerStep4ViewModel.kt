package com.walletconnect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.data.model.Identify

/**
 * View model of the non-resident foreigner's images step (step 4): the passport, additional ID and
 * KYC images' file paths; the step can be submitted (pending) once all three are there.
 */
class OutForeignerStep4ViewModel(application: Application, data: Identify) : IdentificationViewModel(application, data) {
    val passportImage = MutableLiveData<String>()
    val additionalIdImage = MutableLiveData<String>()
    val kycImage = MutableLiveData<String>()

    init {
        message.set(activity.getString(R.string.identification))
    }

    fun updateSubmitEnabled() {
        pending.set(!passportImage.value.isNullOrEmpty() && !additionalIdImage.value.isNullOrEmpty() && !kycImage.value.isNullOrEmpty())
    }
}

package com.walletconnect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Identify

/**
 * View model of the resident foreigner's ID images step (step 4): the front and back images' file
 * paths; the step can be submitted (pending) once both are there.
 */
open class InvestmentViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    val foreignerIdFront = MutableLiveData<String>()
    val foreignerIdBack = MutableLiveData<String>()

    fun updateSubmitEnabled() {
        pending.set(!foreignerIdFront.value.isNullOrEmpty() && !foreignerIdBack.value.isNullOrEmpty())
    }
}

/*
 * Sets up the identification screen's state on creation: the title message, checking and enabled
 * flags set to true, a nullable picked address, and an untyped pending state.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.Address
import com.callaria.app.R
import com.callaria.app.data.model.Identify

class IdentifyViewModel5(application: Application, data: Identify) :
    IdentificationBaseViewModel(application, data) {
    val pendingState = ObservableField<Any>()

    /** The job address picked in the address search. */
    val address = MutableLiveData<Address?>()

    init {
        message.set(activity.getString(R.string.identification))
        checking.set(true)
        enabled.set(true)
    }
}

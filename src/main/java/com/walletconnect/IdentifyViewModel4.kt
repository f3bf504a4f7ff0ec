package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.data.model.Identify

class IdentifyViewModel4(application: Application, data: Identify) :
    IdentificationBaseViewModel(application, data) {
    val position = ObservableInt(0)
    /** The phone identity check came back verified. */
    val submitted = ObservableBoolean(false)

    // The short names its screen uses: h the step's done signal, n the position, o the phone check result.
    val h get() = liveData
    val n get() = position
    val o get() = submitted
}

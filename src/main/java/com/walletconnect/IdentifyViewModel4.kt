/*
 * Identification view model that adds two bindable fields to its base: a position starting at 0
 * and a submitted flag starting false.
 */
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
}

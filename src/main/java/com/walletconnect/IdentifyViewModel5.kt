package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.data.model.Identify

class IdentifyViewModel5(application: Application, data: Identify) :
    IdentificationBaseViewModel(application, data) {
    val pendingState: ObservableValue = ObservableValue()

    /**
     * Sets the identification title and shows both action and back on creation.
     */
    init {
        title.set(getActivity().getString(R.string.identification))
        actionVisible.set(true)
        backVisible.set(true)
    }
}

package com.callaria.app.ui.certification

import com.callaria.app.data.model.Identify
import com.walletconnect.IdentifyViewModel3

class IdentificationOutForeignerStep2ViewModelSend5(private val kg: IdentifyViewModel3) : (Identify) -> Unit {

    override fun invoke(it: Identify) {
        // identify is updated first so it holds the number when liveData turns true.
        kg.identify.mobNumber = it.mobNumber
        kg.liveData.setValue(true)
    }

}

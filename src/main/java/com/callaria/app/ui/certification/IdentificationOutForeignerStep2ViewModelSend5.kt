package com.callaria.app.ui.certification

import com.callaria.app.data.model.Identify
import com.walletconnect.kg1

class IdentificationOutForeignerStep2ViewModelSend5(private val kg: kg1) : (Identify) -> Unit {

    override fun invoke(it: Identify) {
        // m is updated first so it holds the number when h turns true.
        kg.m.mobNumber = it.mobNumber
        kg.h.setValue(true)
    }

}

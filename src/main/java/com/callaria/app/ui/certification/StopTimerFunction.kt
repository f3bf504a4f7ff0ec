package com.callaria.app.ui.certification

import com.walletconnect.m63

internal class StopTimerFunction(private val viewModel: IdentificationStep4_1ViewModel) :
        (m63) -> Unit {

    /**
     * Clears isVerifying when subscribed; the argument itself is ignored.
     */
    override fun invoke(subscription: m63) = viewModel.isVerifying.e(false)
}

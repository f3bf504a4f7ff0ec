package com.callaria.app.ui.certification

import com.walletconnect.m63

/** Clears the view model's submitting flag when the timer is subscribed. */
class TimerStopHandler(
    private val viewModel: VbankStep3ViewModel
) : (m63) -> Unit {
    override fun invoke(subscription: m63) {
        // Runs when the timer is subscribed, before the first tick arrives.
        viewModel.submitting.e(false)
    }
}

package com.callaria.app.ui.certification

import org.reactivestreams.Subscription

/** Clears the view model's submitting flag when the timer is subscribed. */
class TimerStopHandler(
    private val viewModel: BankOwnershipViewModel
) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        // Runs when the timer is subscribed, before the first tick arrives.
        viewModel.submitting.set(false)
    }
}

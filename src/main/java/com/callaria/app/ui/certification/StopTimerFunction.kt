/*
 * Subscription callback that sets isChecked to false when a subscription starts and ignores the
 * subscription itself.
 */
package com.callaria.app.ui.certification

import org.reactivestreams.Subscription

internal class StopTimerFunction(private val viewModel: IdentificationStep4_1ViewModel) :
        (Subscription) -> Unit {

    override fun invoke(subscription: Subscription) = viewModel.isChecked.set(false)
}

/*
 * On a signing check failure, records a security analytics event and finishes the activity along
 * with the activities below it that share its affinity.
 */
package com.callaria.app.ui.splash

import com.walletconnect.AnalyticsEvents

internal class SignErrorHandler(private val viewModel: SplashViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AnalyticsEvents.logEvent(viewModel.activity, "security", "signkey")
        viewModel.activity.finishAffinity()
    }
}

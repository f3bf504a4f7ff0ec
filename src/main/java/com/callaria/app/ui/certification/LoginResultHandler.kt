/*
 * Forwards a boolean result to setMarketingAppPush on the certification center activity's current
 * view model.
 */
package com.callaria.app.ui.certification

internal class LoginResultHandler(private val activity: CertificationCenterActivity) : (Boolean) -> Unit {
    override fun invoke(me: Boolean) {
        with(activity.viewModel as CertificationCenterViewModel) {
            setMarketingAppPush(me)
        }
    }
}

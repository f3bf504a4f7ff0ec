/*
 * Passes a Boolean result to MainViewModel's marketing push setting; it throws on null or on a
 * non-Boolean value.
 */
package com.callaria.app.ui.main

class LoginResultMarketingCallback(
    private val activity: MainActivity
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        (activity.viewModel as MainViewModel).setMarketingAppPush(value as Boolean)
    }
}

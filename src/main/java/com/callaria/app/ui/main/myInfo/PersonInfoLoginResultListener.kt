/*
 * Casts a result to Boolean and hands it to the view model's setMarketingAppPush; a non-Boolean
 * result throws ClassCastException.
 */
package com.callaria.app.ui.main.myInfo

class PersonInfoLoginResultListener(private val activity: PersonInfoActivity) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val viewModel = activity.viewModel as PersonInfoViewModel
        viewModel.setMarketingAppPush(result as Boolean)
    }
}

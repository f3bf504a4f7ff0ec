/*
 * Passes a Boolean result on to the activity's QuestionListViewModel.setMarketingAppPush; any
 * non-Boolean value fails the cast.
 */
package com.callaria.app.ui.ext

internal class LoginResultFunction(private val activity: QuestionListActivity) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        (activity.viewModel as QuestionListViewModel)
            .setMarketingAppPush(value as Boolean)
    }
}

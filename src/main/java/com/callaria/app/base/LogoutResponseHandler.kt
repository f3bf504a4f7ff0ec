/*
 * Logs a "logout" analytics event with the view model's context; the response passed in is not
 * read.
 */
package com.callaria.app.base

import com.callaria.app.data.FResponse
import com.walletconnect.AnalyticsEvents

class LogoutResponseHandler(private val viewModel: BaseViewModel) : Function1<FResponse<*>, Unit> {
    override fun invoke(data: FResponse<*>) {
        AnalyticsEvents.logEvent(viewModel.context, "logout", "logout")
    }
}

/*
 * Success step for the authentication challenge: it logs the reply, then passes it on to nextStep
 * as a non-null FidoAssertionOptionsResponse.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.FidoAssertionOptionsResponse
import com.walletconnect.AppLog

internal class AuthenticationChallengeStep(private val nextStep: (FidoAssertionOptionsResponse) -> Unit) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val response = data as FidoAssertionOptionsResponse?
        AppLog.debug(response)
        // A null reply throws here, so nextStep never receives null.
        nextStep.invoke(response!!)
    }
}

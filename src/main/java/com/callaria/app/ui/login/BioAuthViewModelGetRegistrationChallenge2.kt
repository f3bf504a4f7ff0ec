/*
 * Passes each FidoOptionsResponse straight to the wrapped nextStep function and adds no work of
 * its own.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.model.FidoOptionsResponse

internal class BioAuthViewModelGetRegistrationChallenge2(
    private val nextStep: Function1<FidoOptionsResponse, Unit>,
) : Function1<FidoOptionsResponse, Unit> {

    override fun invoke(response: FidoOptionsResponse) {
        nextStep.invoke(response)
    }
}

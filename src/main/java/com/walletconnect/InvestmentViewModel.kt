package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

/**
 * View model of the resident foreigner's ID images step (step 4): the front and back images' file
 * paths; the step can be submitted (pending) once both are there.
 */
open class InvestmentViewModel(application: Application, data: Identify) : IdentificationBaseViewModel(application, data) {
    val foreignerIdFront = j42<String>()
    val foreignerIdBack = j42<String>()

    /** The Identify that is submitted (its sbStatus goes with the images). */
    val statusHolder: Identify get() = identify

    fun updateSubmitEnabled() {
        pending.set(!foreignerIdFront.value.isNullOrEmpty() && !foreignerIdBack.value.isNullOrEmpty())
    }

    // The short names its screen uses: m the Identify, n/o the two images, s() the submit check.
    val m: Identify get() = identify
    val n get() = foreignerIdFront
    val o get() = foreignerIdBack
    fun s() = updateSubmitEnabled()
}

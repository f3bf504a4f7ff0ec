package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.TermOf
import com.walletconnect.j42

/**
 * Passes the received terms into target unchanged.
 */
internal class TermsHandler(private val target: j42<TermOf>) : (TermOf) -> Unit {
    override fun invoke(terms: TermOf) {
        target.setValue(terms)
    }
}

/*
 * Publishes each terms value it receives on the live data it was built with.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.TermOf
import androidx.lifecycle.MutableLiveData

internal class TermsHandler(private val target: MutableLiveData<TermOf>) : (TermOf) -> Unit {
    override fun invoke(terms: TermOf) {
        target.setValue(terms)
    }
}

/*
 * Pushes loaded terms into the given MutableLiveData, whose setValue must run on the main thread.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.TermOf
import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

class TermsValueSetter(val receiver: MutableLiveData<TermOf>): Function1<TermOf, Unit> {
    override fun invoke(it: TermOf) {
        receiver.setValue(it)
    }
}

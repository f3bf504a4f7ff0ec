package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.TermOf
import androidx.lifecycle.MutableLiveData

/**
 * Forwards the loaded TermOf unchanged to receiver.setValue.
 */
class CoinDoWithdrawalNoticeViewModelGetTerms1(val receiver: MutableLiveData<TermOf>) : (TermOf) -> Unit {

    override fun invoke(it: TermOf) {
        receiver.setValue(it)
    }
}

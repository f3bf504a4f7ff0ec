package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.TermOf
import com.walletconnect.j42

/**
 * Forwards the loaded TermOf unchanged to receiver.setValue.
 */
class CoinDoWithdrawalNoticeViewModelGetTerms1(val receiver: j42<TermOf>) : (TermOf) -> Unit {

    override fun invoke(it: TermOf) {
        receiver.setValue(it)
    }
}

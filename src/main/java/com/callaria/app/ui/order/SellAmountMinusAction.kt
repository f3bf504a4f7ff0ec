package com.callaria.app.ui.order

import com.walletconnect.fd3
import com.walletconnect.j42

internal object SellAmountMinusAction : (j42<fd3>) -> Unit {
    override fun invoke(param: j42<fd3>) {
        // Does nothing when sellForm holds no form yet.
        param.value?.increaseToMax()
    }
}

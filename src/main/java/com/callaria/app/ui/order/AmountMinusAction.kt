package com.callaria.app.ui.order

import com.walletconnect.ed3
import com.walletconnect.j42

internal object AmountMinusAction : (j42<ed3>) -> Unit {
    override fun invoke(param: j42<ed3>) {
        // Does nothing when buyForm holds no form yet.
        param.d()?.a()
    }
}

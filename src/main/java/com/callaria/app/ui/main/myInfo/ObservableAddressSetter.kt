package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress
import com.walletconnect.j42

class ObservableAddressSetter(private val target: j42) : (Any) -> Unit
{
    override fun invoke(it: Any) {
        // The cast throws ClassCastException if the value is not an AuthenticationAddress.
        target.i(it as AuthenticationAddress)
    }
}

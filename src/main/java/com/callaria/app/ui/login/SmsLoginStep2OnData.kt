/*
 * Passes each received MyInfo straight to the receiver's setLogin.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.model.MyInfo

internal class SmsLoginStep2OnData(private val receiver: SmsViewModel) : (MyInfo) -> Unit {
    override fun invoke(myInfo: MyInfo) {
        receiver.setLogin(myInfo)
    }
}

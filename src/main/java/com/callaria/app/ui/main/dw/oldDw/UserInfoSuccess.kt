/*
 * Stores the Identify result of the user-info request into the bound ObservableString, replacing
 * any earlier value.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.Identify
import com.walletconnect.ObservableString

import io.reactivex.functions.Consumer

internal class UserInfoSuccess(private val receiver: ObservableString<Identify>) : Consumer<Identify> {
    override fun accept(identify: Identify) {
        receiver.value = identify
    }
}

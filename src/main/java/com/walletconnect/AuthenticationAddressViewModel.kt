/*
 * Abstract base view model for an authentication address screen; it keeps the given address and
 * sets the shared message from the add_address_list string at construction.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.AuthenticationAddress

abstract class AuthenticationAddressViewModel(
    application: Application,
    authenticationAddress: AuthenticationAddress
) : BaseViewModel(application) {
    @JvmField
    val authenticationAddress: AuthenticationAddress

    init {
        this.authenticationAddress = authenticationAddress
        message.set(activity.getString(R.string.add_address_list))
    }
}

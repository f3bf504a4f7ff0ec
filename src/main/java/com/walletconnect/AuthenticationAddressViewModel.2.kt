package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.AuthenticationAddress

/**
 * Adds nothing; it only fixes the data type to AuthenticationAddress.
 */
class AuthenticationAddressViewModel(application: Application, data: AuthenticationAddress) :
    DataViewModel(application, data)

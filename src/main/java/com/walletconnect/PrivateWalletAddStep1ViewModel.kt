package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.AuthenticationAddress

/**
 * Step 1 of adding a private wallet. Adds nothing; it only fixes the data type to
 * AuthenticationAddress.
 */
class PrivateWalletAddStep1ViewModel(application: Application, data: AuthenticationAddress) :
    AuthenticationAddressViewModel(application, data)

package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.data.repository.WalletConnectRepository

/**
 * Step 4 of adding a private wallet: the wallet signs the app's message (personal_sign) and the
 * signed address is registered.
 */
class PrivateWalletAddStep4ViewModel(application: Application, data: AuthenticationAddress) :
    AuthenticationAddressViewModel(application, data) {

    /** The sign request can be sent (again). */
    val signEnabled = ObservableBoolean(true)

    /** The address is registered: complete returns it to the list. */
    val registered = ObservableBoolean(false)

    val repository: WalletConnectRepository = WalletConnectRepository.getInstance(application)

    /** The signed-in member, whose name goes into the message to sign. */
    val myInfo: MyInfo = MyRepository.getInstance().myInfo

    /** The id of the sign request waiting for the wallet's answer; 0 when none. */
    var pendingRequestId = 0L

    val authAddress: AuthenticationAddress get() = authenticationAddress

    /** Drops the subscriptions of an earlier sign attempt. */
    fun clearDisposables() {
        disposables.clear()
    }
}

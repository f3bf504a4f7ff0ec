package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.BioAuthViewModel

/**
 * The FIDO2 screen: registers a platform credential, signs in with it, shows its status on the
 * server and deletes it.
 */
class FidoViewModel(application: Application) : BioAuthViewModel(application) {
    /** The credential id kept on this device. */
    val subtitle = ObservableField<String>("")

    /** 1 while a credential id is kept on this device, -1 when none. */
    val count = ObservableInt(-1)

    /** The signed-in member, whose id the challenges are asked for. */
    val myInfo: MyInfo = MyRepository.getInstance().myInfo

    /** The server's last answer (status, deletion, sign-in), or its error. */
    val errorMessage = ObservableField<String>("")
}

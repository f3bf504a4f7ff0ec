package com.callaria.app.util

import com.callaria.app.data.model.RemoteConfig
import com.walletconnect.h2
import com.walletconnect.vz0

class RemoteConfigOnData(private val receiver: vz0) : (RemoteConfig) -> Unit {
    override fun invoke(result: RemoteConfig) {
        h2.C("remote OK ")
        // Each successful result overwrites the stored FPreference.remotePref value.
        FPreference.remotePref = result
    }
}

package com.callaria.app.util

import com.callaria.app.data.model.RemoteConfig
import com.walletconnect.h2

class RemoteConfigOnData : (RemoteConfig) -> Unit {
    override fun invoke(result: RemoteConfig) {
        h2.C("remote OK ")
        // Each successful result overwrites the stored FPreference.remote value.
        FPreference.remote = result
    }
}

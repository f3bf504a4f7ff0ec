package com.callaria.app.util

import com.callaria.app.data.model.RemoteConfig
import com.walletconnect.AppLog

class RemoteConfigOnData : (RemoteConfig) -> Unit {
    override fun invoke(result: RemoteConfig) {
        AppLog.info("remote OK ")
        // Each successful result overwrites the stored FPreference.remote value.
        FPreference.remote = result
    }
}

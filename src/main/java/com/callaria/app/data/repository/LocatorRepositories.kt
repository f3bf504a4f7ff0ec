package com.callaria.app.data.repository

import android.app.Application
import com.callaria.app.data.model.MyInfo

// The repositories AppServiceLocator's getters keep (each a double-checked singleton, inlined there):
// the user's info and the WalletConnect client.

/** The user's info, kept by MyRepository (its subscribers are notified of every change). */
class MyInfoRepository {
    var myInfo: MyInfo
        get() = MyRepository.getInstance().myInfo
        set(value) {
            MyRepository.getInstance().myInfo = value
        }

    companion object {
        @Volatile
        @JvmField
        var instance: MyInfoRepository? = null

        fun getMyInfoRepository(): MyInfoRepository =
            instance ?: synchronized(this) { instance ?: MyInfoRepository().also { instance = it } }
    }
}

/** The WalletConnect client for the application (WalletConnectRepository's single instance). */
class AppRepository(app: Application) {
    val repository: WalletConnectRepository = WalletConnectRepository.getInstance(app)

    companion object {
        @Volatile
        @JvmField
        var instance: AppRepository? = null
    }
}

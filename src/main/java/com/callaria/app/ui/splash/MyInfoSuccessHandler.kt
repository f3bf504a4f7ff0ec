/*
 * On a successful me() response, sets a fresh FPreference.baseKey, persists the user info for the
 * activity and caches it on the MyRepository singleton.
 */
package com.callaria.app.ui.splash

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.walletconnect.StringHashing

internal class MyInfoSuccessHandler(private val viewModel: SplashViewModel) : (MyInfo) -> Unit {
    override fun invoke(myInfo: MyInfo) {
        // The key is the SHA-256 hex of the current millisecond timestamp as a string, so each
        // call yields a new value.
        val key = StringHashing.sha256Hex(System.currentTimeMillis().toString())
        // The stored key is hashed once more before saving
        FPreference.baseKey = StringHashing.sha256Hex(key)
        MyRepository.saveUserInfo(viewModel.activity, myInfo)
        MyRepository.getInstance().myInfo = myInfo
    }
}

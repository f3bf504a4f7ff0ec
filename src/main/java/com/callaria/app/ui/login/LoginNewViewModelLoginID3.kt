/*
 * Error handler for ID login that routes each FException by code to myInfo, errorEvent or
 * password, and sends any other throwable to errorEvent.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.FException
import com.callaria.app.data.model.MyInfo
import com.walletconnect.AppLog

internal class LoginNewViewModelLoginID3(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLog.warn(it)
        if (it is FException) {
            // Codes 4011 and 11000 publish a MyInfo built with false whose only supported means is
            // "4011".
            if ("4011" == it.code || "11000" == it.code) {
                val myInfo = MyInfo(false)
                myInfo.supportedMeans = arrayOf("4011")
                viewModel.myInfo.value = myInfo
            } else if ("4021" == it.code || "-5" == it.code) {
                viewModel.errorEvent.value = it
            } else {
                // Any other FException code puts its message into password.
                viewModel.password.value = it.message
            }
        } else {
            viewModel.errorEvent.value = it
        }
    }
}

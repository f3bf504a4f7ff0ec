/*
 * Success callback that stores the token given to the constructor in FPreference.fcmKey; the
 * response is not read.
 */
package com.callaria.app.ui.splash

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference

internal class TokenSaver(private val token: String) : (FResponse<*>) -> Unit {
    override fun invoke(response: FResponse<*>) {
        FPreference.fcmKey = token
    }
}

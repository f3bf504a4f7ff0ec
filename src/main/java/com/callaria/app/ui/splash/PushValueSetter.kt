/*
 * Success callback that stores the constructor's flag in FPreference.pushOn; the response is not
 * read.
 */
package com.callaria.app.ui.splash

import com.callaria.app.data.FResponse
import com.callaria.app.util.FPreference

internal class PushValueSetter(private val value: Boolean) : (FResponse<*>) -> Unit {
    override fun invoke(response: FResponse<*>) {
        FPreference.pushOn = value
    }
}

/*
 * Success step for onPush: next gets 1 if push was turned on, else 0.
 */
package com.callaria.app.ui.ext

import com.callaria.app.data.FResponse

class SettingViewModelOnPush2(private val next: (Int) -> Unit, private val value: Boolean) : (FResponse<*>) -> Unit {
    override fun invoke(p1: FResponse<*>) {
        next(if(value) 1 else 0)
    }
}

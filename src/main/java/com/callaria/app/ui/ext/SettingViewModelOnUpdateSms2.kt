/*
 * Map step for the SMS consent: discards the returned MyInfo and runs reloadSettings.
 */
package com.callaria.app.ui.ext

import com.callaria.app.data.model.MyInfo

class SettingViewModelOnUpdateSms2(private val model: SettingViewModel) : (MyInfo) -> Unit {
    override fun invoke(p1: MyInfo) {
        SettingViewModel.reloadSettings(model)
    }
}

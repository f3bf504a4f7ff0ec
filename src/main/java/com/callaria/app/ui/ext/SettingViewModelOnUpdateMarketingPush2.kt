/*
 * Map step for the marketing push consent: discards the returned MyInfo and runs reloadSettings.
 */
package com.callaria.app.ui.ext

import com.callaria.app.data.model.MyInfo

class SettingViewModelOnUpdateMarketingPush2(private val model: SettingViewModel) : (MyInfo) -> Unit {
    override fun invoke(p1: MyInfo) {
        SettingViewModel.reloadSettings(model)
    }
}

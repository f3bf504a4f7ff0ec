package com.callaria.app.ui.certification

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository

internal class CertificationCenterViewModelGetMe2(
    private val viewModel: CertificationCenterViewModel,
) : (MyInfo) -> Unit {
    /**
     * Hands each fetched info to MyRepository.saveUserInfo with the view model's activity.
     */
    override fun invoke(info: MyInfo) {
        MyRepository.saveUserInfo(viewModel.activity, info)
    }
}

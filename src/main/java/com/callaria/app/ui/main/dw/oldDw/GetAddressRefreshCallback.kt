/*
 * Stores a refreshed authorized-address list: termsData becomes whether it is non-empty, and the
 * view model's list is cleared and refilled in place.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.AuthenticationAddress

/**
 * 获取提币授权地址列表成功回调
 */
internal class GetAddressRefreshCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((List<AuthenticationAddress>) -> Unit) {

    override fun invoke(list: List<AuthenticationAddress>) {
        viewModel.termsData.setValue(list.isNotEmpty())
        viewModel.authenticationAddress.list.clear()
        viewModel.authenticationAddress.list.addAll(list)
    }

}

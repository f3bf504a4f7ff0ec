/*
 * Stores a fetched authorized-address list: termsData is set to whether it has entries, then the
 * existing list contents are replaced in place.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.AuthenticationAddress

/**
 * 获取授权地址列表成功回调
 */
internal class GetAddressSuccessCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((List<AuthenticationAddress>) -> Unit) {

    override fun invoke(list: List<AuthenticationAddress>){
        viewModel.termsData.setValue(list.isNotEmpty())
        viewModel.authenticationAddress.list.clear()
        viewModel.authenticationAddress.list.addAll(list)
    }

}

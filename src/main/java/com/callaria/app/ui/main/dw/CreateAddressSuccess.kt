/*
 * Success callback for the first address request; the response is unread and the wallet is
 * reloaded.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse

import kotlin.jvm.functions.Function1

class CreateAddressSuccess(val viewModel: CoinDoDepositViewModel): Function1<FResponse<Any>, Unit> {

    override fun invoke(it: FResponse<Any>) {
        viewModel.loadWallet()
    }

}

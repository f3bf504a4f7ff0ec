/*
 * Success callback for a retried address request that ignores the response and reloads the wallet.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse

import kotlin.jvm.functions.Function1

class CreateAddressRetrySuccess(val viewModel: CoinDoDepositViewModel): Function1<FResponse<Any>, Unit> {

    override fun invoke(it: FResponse<Any>) {
        viewModel.loadWallet()
    }

}

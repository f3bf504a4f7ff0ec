/*
 * When a retried address request fails, drops the error and reloads the wallet.
 */
package com.callaria.app.ui.main.dw

import kotlin.jvm.functions.Function1

class CreateAddressRetryFailure(val viewModel: CoinDoDepositViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.loadWallet()
    }
}

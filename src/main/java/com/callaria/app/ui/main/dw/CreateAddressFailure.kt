/*
 * Reacts to a failed address request by reloading the wallet anyway.
 */
package com.callaria.app.ui.main.dw

import kotlin.jvm.functions.Function1

class CreateAddressFailure(val viewModel: CoinDoDepositViewModel): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.loadWallet()
    }
}

/*
 * Maps a trigger signal to a request for the coin data of the view model's withdrawal address.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Coin
import com.walletconnect.ApiServices
import io.reactivex.SingleSource

class CoinsRequestTrigger constructor(private val vm: CoinDoWithdrawalAmountViewModel) : (Unit) -> SingleSource<FResponse<Coin>> {
    override fun invoke(p1: Unit): SingleSource<FResponse<Coin>> =
            with(vm) {
                // with(vm) brings networkThreadSingle into scope from the view model, and null is
                // passed as its argument.
                ApiServices.apiV1().getCoins(vm.address.coinId).networkThreadSingle(null)
            }

}

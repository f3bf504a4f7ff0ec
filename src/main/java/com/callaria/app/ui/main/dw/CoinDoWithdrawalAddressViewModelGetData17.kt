/*
 * Hands the address list to the view model's onData and returns Unit. The input must be a mutable
 * list of addresses.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress

internal class CoinDoWithdrawalAddressViewModelGetData17(val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel) :
    (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    CoinDoWithdrawalAddressViewModel.onData(
        p1 as MutableList<WithdrawalAddress>)
    return Unit
  }
}

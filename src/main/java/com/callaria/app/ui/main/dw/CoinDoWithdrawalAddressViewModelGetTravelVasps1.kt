/*
 * Logs the received VASPs and appends them to addressItems. It then sets one flag: loading5 for a
 * local address, which lets CheckAddress2 show its notice, or emptyFlag otherwise.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Vasp

import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.Logger2

internal class CoinDoWithdrawalAddressViewModelGetTravelVasps1(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as MutableList<Vasp>).let {
    Logger2.log(it)
    CoinDoWithdrawalAddressViewModel.addressItems.addAll(it)
    CoinDoWithdrawalAddressViewModel.address.run {
      // The first matching branch wins, so a local address sets only loading5, even when priceOver
      // is false. A non-local address with priceOver true sets neither flag.
      when {
        local -> CoinDoWithdrawalAddressViewModel.loading5.value = true
        !priceOver -> CoinDoWithdrawalAddressViewModel.emptyFlag.value = true
      }
    }
    return@let
  }
}

/*
 * Stamps every address in the list with the view model's address name as its code. Items change in
 * place, and the same list is returned.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.WithdrawalAddress

internal class CoinDoWithdrawalAddressViewModelGetData12(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as List<WithdrawalAddress>).let {
    it.forEach { item -> item.code = CoinDoWithdrawalAddressViewModel.address.name }
    return@let it
  }
}

/*
 * Ignores the list's contents and returns the coin looked up by code from the repository for the
 * view model's activity. The cast still requires a List.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.repository.CoinRepository

internal class CoinDoWithdrawalAddressViewModelGetAddress2(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel,
  private val seToken: String
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as List<*>).let {
    CoinRepository.getInstance(CoinDoWithdrawalAddressViewModel.activity).getCoinByCode(this.seToken)
  }
}

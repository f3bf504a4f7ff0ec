/*
 * Logs the token code, then sets the view model's errorFlag to true when any chain in the list has
 * that currency. The list passes through unchanged to the next step.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.NetworkChain
import com.walletconnect.Logger2

internal class CoinDoWithdrawalAddressViewModelGetAddress1(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel,
  private val seToken: String
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {

    val result = p1 as List<NetworkChain>
    Logger2.log(this.seToken)
    val token = result.firstOrNull { it.currency == this.seToken }
    if (token != null) {
      CoinDoWithdrawalAddressViewModel.errorFlag.value = true
    }
    return result
  }
}

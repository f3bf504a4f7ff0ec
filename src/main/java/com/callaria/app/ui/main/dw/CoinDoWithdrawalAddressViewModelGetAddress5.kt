/*
 * Sets errorFlag to true when any chain in the list has cidx equal to the given index. The same
 * list is then returned unchanged.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.NetworkChain

internal class CoinDoWithdrawalAddressViewModelGetAddress5(
  private val cIdx: Int,
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {

    val result = p1 as List<NetworkChain>
    val token = result.firstOrNull { it.cidx == this.cIdx }
    if (token != null) {
      CoinDoWithdrawalAddressViewModel.errorFlag.value = true
    }
    return result
  }
}

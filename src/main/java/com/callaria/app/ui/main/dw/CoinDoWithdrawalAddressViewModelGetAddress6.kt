/*
 * Discards the incoming list and returns the view model's networkThreadSingle wrapping of the
 * auth-address request for the fixed index.
 */
package com.callaria.app.ui.main.dw

import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer

internal class CoinDoWithdrawalAddressViewModelGetAddress6(
  private val cIdx: Int,
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    // This cast only checks the input type, so a non-list throws here before any request is made.
    p1 as List<*>
    return ApiClient.getService()
        .getAuthAddress(this.cIdx)
        .let {
          CoinDoWithdrawalAddressViewModel.networkThreadSingle(
              it,
              LoadingStateConsumer(CoinDoWithdrawalAddressViewModel.loading, 10))
        }
  }
}

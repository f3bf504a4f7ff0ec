/*
 * Takes a Coin, records its id as authAddress.cidx, and returns the view model's
 * networkThreadSingle wrapping of the auth-address request for that id.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.data.model.Coin
import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer

internal class CoinDoWithdrawalAddressViewModelGetAddress3(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as Coin).let {
    // The id is saved before the request is built, so cidx is already set when any later step
    // reads it.
    CoinDoWithdrawalAddressViewModel.authAddress.cidx = it.id
    CoinDoWithdrawalAddressViewModel.networkThreadSingle(
        ApiClient.getService().getAuthAddress(it.id),
        LoadingStateConsumer(CoinDoWithdrawalAddressViewModel.loading, 9))
  }
}

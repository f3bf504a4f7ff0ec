/*
 * Stores the server's yes/no answer as the view model's address.local, then runs the given next
 * step and returns Unit.
 */
package com.callaria.app.ui.main.dw

internal class CoinDoWithdrawalAddressViewModelCheckAddress3(
  private val CoinDoWithdrawalAddressViewModel: CoinDoWithdrawalAddressViewModel,
  private val nextStep: () -> Unit
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {

    val result = p1 as Boolean
    CoinDoWithdrawalAddressViewModel.address.local = result
    nextStep()
    return Unit
  }
}

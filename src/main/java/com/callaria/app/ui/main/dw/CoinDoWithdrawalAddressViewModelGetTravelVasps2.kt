/*
 * Prints the failure's stack trace and returns Unit. A null input fails the cast.
 */
package com.callaria.app.ui.main.dw

internal object CoinDoWithdrawalAddressViewModelGetTravelVasps2 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as Throwable).run { this.printStackTrace() }
}

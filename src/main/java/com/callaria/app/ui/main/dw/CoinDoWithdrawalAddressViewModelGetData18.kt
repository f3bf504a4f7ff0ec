/*
 * Takes a nullable Throwable, ignores it and returns Unit.
 */
package com.callaria.app.ui.main.dw

internal object CoinDoWithdrawalAddressViewModelGetData18 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as Throwable?).let { }
}

/*
 * Takes a nullable Throwable, does nothing with it and returns Unit.
 */
package com.callaria.app.ui.main.dw

internal object CoinDoWithdrawalAddressViewModelGetData14 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as Throwable?).let { }
}

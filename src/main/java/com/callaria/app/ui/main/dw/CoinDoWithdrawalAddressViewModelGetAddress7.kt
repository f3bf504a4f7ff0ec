/*
 * Maps a list to true when it is not empty, else false.
 */
package com.callaria.app.ui.main.dw

internal object CoinDoWithdrawalAddressViewModelGetAddress7 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as List<*>).let { it.isNotEmpty() }
}

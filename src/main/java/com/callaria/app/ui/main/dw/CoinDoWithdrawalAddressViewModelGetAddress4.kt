/*
 * Maps a list to true when it has at least one element.
 */
package com.callaria.app.ui.main.dw

internal object CoinDoWithdrawalAddressViewModelGetAddress4 : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = (p1 as List<*>).let { it.isNotEmpty() }
}

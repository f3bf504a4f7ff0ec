/*
 * Forwards a failure to the given error event; any input that is not a Throwable fails the cast.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.SingleLiveEvent

internal class CoinDoWithdrawalAddressViewModelCheckAddress4(val errorEvent: SingleLiveEvent<Any>) :
    (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
    errorEvent.setValue(p1 as Throwable)
    return Unit
  }
}

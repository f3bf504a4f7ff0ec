/*
 * Error callback that stores the throwable, unchanged, in the given SingleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent
import kotlin.Unit

class ErrorSink(private val receiver: SingleLiveEvent<Any>) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    receiver.setValue(p1)
  }
}

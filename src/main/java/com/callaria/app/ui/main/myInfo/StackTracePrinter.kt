/*
 * Error callback that prints the throwable's stack trace to standard error.
 */
package com.callaria.app.ui.main.myInfo

import kotlin.Unit

object StackTracePrinter : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    p1.printStackTrace()
  }
}

/*
 * Error callback that discards the throwable without logging or rethrowing it.
 */
package com.callaria.app.ui.main.myInfo

import kotlin.Unit

object NoOpHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
  }
}

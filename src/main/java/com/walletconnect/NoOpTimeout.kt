/*
 * Timeout that ignores every setting, returning itself, and whose throwIfReached never throws.
 */
package com.walletconnect

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
  override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
    return this
  }

  override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
    return this
  }

  override fun throwIfReached() {
    // Do nothing.
  }
}

/*
 * A shared, stateless Runnable; each run adds one to Flag.counter.
 */
package com.walletconnect;

public final class IncrementRunnable implements Runnable {
  public static final IncrementRunnable INSTANCE = new IncrementRunnable();

  @Override
  public final void run() {
    Flag.counter.incrementAndGet();
  }
}

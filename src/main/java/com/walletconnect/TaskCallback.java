/*
 * Single no-argument completion callback, usable as a lambda target.
 */
package com.walletconnect;

public interface TaskCallback {
  void onComplete();
}

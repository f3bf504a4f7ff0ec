/*
 * Declares one callback that receives an operation's result as an untyped Object.
 */
package com.walletconnect;

public interface SuccessCallback {
  void onSuccess(Object result);
}

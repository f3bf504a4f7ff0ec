/*
 * Contract with two operations: cancel, and request a given count.
 */
package com.walletconnect;

public interface Subscription {
   void cancel();

   void request(long count);
}

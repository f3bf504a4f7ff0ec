/*
 * Exposes one eagerly created ConnectionState2 subclass instance as INSTANCE.
 */
package com.walletconnect;

public final class SharedSingleton extends ConnectionState2 {
  public static final SharedSingleton INSTANCE = new SharedSingleton();
}

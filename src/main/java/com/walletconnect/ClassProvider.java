/*
 * Implementers return a raw Class value from one accessor.
 */
package com.walletconnect;

public interface ClassProvider {
  Class getTargetClass();
}

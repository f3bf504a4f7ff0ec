/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package com.walletconnect;

public interface MarkerInterfaceA {
}

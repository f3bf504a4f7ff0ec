/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.walletconnect;

public interface DataBindingMarker {
}

/*
 * Declares an interface with no methods or constants.
 */
package com.walletconnect;

public interface Marker5 {
}

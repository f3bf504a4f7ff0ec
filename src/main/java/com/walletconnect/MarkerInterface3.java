/*
 * Declares an empty marker type with no methods or constants.
 */
package com.walletconnect;

public interface MarkerInterface3 {}

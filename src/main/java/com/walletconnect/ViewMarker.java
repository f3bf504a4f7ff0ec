/*
 * Declares an empty marker interface that defines no methods or constants.
 */
package com.walletconnect;

public interface ViewMarker {}

/*
 * Declares no methods; implementing it only tags a type.
 */
package com.walletconnect;

public interface MarkerInterface2 {
}

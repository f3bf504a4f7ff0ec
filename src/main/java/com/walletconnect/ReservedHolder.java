/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.walletconnect;

public final class ReservedHolder {
}

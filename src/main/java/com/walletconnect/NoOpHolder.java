/*
 * Empty final class with no members; an instance carries no state.
 */
package com.walletconnect;

public final class NoOpHolder {
}

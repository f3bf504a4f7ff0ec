/*
 * Interface with no members; implementing it adds no behavior.
 */
package com.walletconnect;

public interface PlaceholderContract {
}

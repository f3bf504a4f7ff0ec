/*
 * Decides for a single int value whether it is accepted.
 */
package com.walletconnect;

public interface IntPredicate {
    boolean accepts(int i);
}

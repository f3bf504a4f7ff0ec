/*
 * Declares one operation that takes text and an index and returns an int.
 */
package com.walletconnect;

public interface CharSequenceFinder {
    public int find(CharSequence text, int index);
}

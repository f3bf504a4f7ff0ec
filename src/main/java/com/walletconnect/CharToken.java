/*
 * Holds one char together with the int passed to BaseEntry.
 */
package com.walletconnect;

public final class CharToken extends BaseEntry {
    public final char symbol;

    public CharToken(char ch, int i) {
        super(i);
        this.symbol = ch;
    }
}

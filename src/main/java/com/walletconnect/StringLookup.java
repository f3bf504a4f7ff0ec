/*
 * Single-method interface mapping a string key to an Object result.
 */
package com.walletconnect;

public interface StringLookup {
    Object lookup(String paramString);
}

/*
 * Runs ez0.a() once, when this bc2 implementation is first initialized.
 */
package com.walletconnect;

public final class db1 implements bc2 {
    static {
        ez0.a();
    }
}

/*
 * BaseEntry subtype holding one mutable double, amount, which starts at 0.0.
 */
package com.walletconnect;

public final class DoubleValueHolder extends BaseEntry{
    public double amount;
}

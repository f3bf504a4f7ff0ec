/*
 * Supplies a value of the type parameter whenever getData is called.
 */
package com.walletconnect;

public interface DataSupplier<Data> {
    Data getData();
}

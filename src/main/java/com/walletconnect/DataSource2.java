/*
 * Single-method contract for types that expose a BaseEntry data source.
 */
package com.walletconnect;

public interface DataSource2 {
    BaseEntry getDataSource();
}

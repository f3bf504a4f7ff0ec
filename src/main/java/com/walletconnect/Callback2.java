/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.walletconnect;

public interface Callback2 {
}

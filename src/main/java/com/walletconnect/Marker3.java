package com.walletconnect;

/**
 * It declares no methods; implementing it only tags a type.
 */
public interface Marker3 {
    //marker interface
}

package com.walletconnect;

/**
 * Single int accessor; nothing here limits its range or sign.
 */
public interface r72 {
    int getNumber();
}

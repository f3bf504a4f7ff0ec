/*
 * Declares a one-method contract through which implementations supply an int to callers.
 */
package com.walletconnect;

public interface NumberProvider {
    int getNumber();
}

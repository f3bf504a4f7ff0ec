/*
 * Declares a single no-argument operation that returns an Object result.
 */
package com.walletconnect;

public interface Task2 {
    Object execute();
}

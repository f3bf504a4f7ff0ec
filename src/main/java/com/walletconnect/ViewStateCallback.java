/*
 * Contract to read, apply and reset an int-array state set.
 */
package com.walletconnect;

public interface ViewStateCallback {
    int[] getState();

    boolean onStateChange(int[] stateSet);

    void resetState();
}

/*
 * Wraps one final androidx.fragment.app.e reference, fixed at construction and read directly.
 */
package com.walletconnect;

public final class FragmentHost {
    public final androidx.fragment.app.e activity;

    public FragmentHost(androidx.fragment.app.e activity) {
        this.activity = activity;
    }
}

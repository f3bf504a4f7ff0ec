/*
 * FragmentAction holding an androidx.fragment.app.c; run only calls getClass on it, so it throws
 * NullPointerException when that is null.
 */
package com.walletconnect;

public final class FragmentHolder implements FragmentAction {

    public final androidx.fragment.app.c fragment;

    public FragmentHolder(androidx.fragment.app.c fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getClass();
    }

}

/*
 * Finds child views under the View held in field F of the wrapped androidx.fragment.app.c.
 * findViewById throws IllegalStateException while F is null, and hasView tests exactly that
 * condition, so it can guard calls.
 */
package com.walletconnect;

import android.view.View;

public final class FragmentViewFinder extends Logger2 {
    public final androidx.fragment.app.c fragment;

    public FragmentViewFinder(androidx.fragment.app.c fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        View view = this.fragment.F;
        if(view == null) {
            throw new IllegalStateException(("Fragment " + this.fragment + " does not have a view"));
        }
        return view.findViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.fragment.F != null;
    }
}

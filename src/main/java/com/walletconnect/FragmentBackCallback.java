/*
 * Back-press callback bound to a fragment owner. Kind records which constructor ran, and the base
 * receives false for a generic host but true for TradeFragment.
 */
package com.walletconnect;

import com.callaria.app.ui.order.TradeFragment;

public final class FragmentBackCallback extends ToggleableCallback {
    public final int kind;
    public final Object owner;

    public FragmentBackCallback(androidx.fragment.app.e host) {
        super(false);
        this.kind = 0;
        this.owner = host;
    }

    public FragmentBackCallback(TradeFragment tradeFragment) {
        super(true);
        this.kind = 1;
        this.owner = tradeFragment;
    }
}

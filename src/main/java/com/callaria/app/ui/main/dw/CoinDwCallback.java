package com.callaria.app.ui.main.dw;

import com.callaria.app.base.BaseActivity;
import com.walletconnect.ItemClickCallback;

/** A click on a transfer row of the coin screen (its onItemClick: cancel_ / transaction_). */
public class CoinDwCallback extends ItemClickCallback {
    public CoinDwCallback(BaseActivity target, int kind) {
        super(target, kind);
    }
}

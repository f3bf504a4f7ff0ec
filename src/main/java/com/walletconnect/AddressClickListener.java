package com.walletconnect;

import com.callaria.app.base.BaseActivity;

/** A click on a saved address of the withdrawal address screen (its onItemClick). */
public class AddressClickListener extends ItemClickCallback {
    public AddressClickListener(BaseActivity target, int kind) {
        super(target, kind);
    }
}

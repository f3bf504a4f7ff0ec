package com.walletconnect;

import android.view.View;

import com.callaria.app.base.BaseActivity;

/**
 * A click on a view of a list row: the screen's onItemClick gets the view (its tag is the row's
 * item). kind only told the screens apart.
 */
public class ItemClickCallback implements View.OnClickListener {
    public final BaseActivity target;
    public final int kind;

    public ItemClickCallback(BaseActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.onItemClick(view);
    }
}

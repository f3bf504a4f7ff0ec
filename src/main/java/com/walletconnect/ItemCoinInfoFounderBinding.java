package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of item_coin_info_founder: one founder of a coin (name v, position w, description u). */
public abstract class ItemCoinInfoFounderBinding extends ViewDataBinding {
    public final AppCompatTextView u;
    public final AppCompatTextView v;
    public final AppCompatTextView w;

    protected ItemCoinInfoFounderBinding(Object bindingComponent, View root, AppCompatTextView u, AppCompatTextView v, AppCompatTextView w) {
        super(0, root, bindingComponent);
        this.u = u;
        this.v = v;
        this.w = w;
    }
}

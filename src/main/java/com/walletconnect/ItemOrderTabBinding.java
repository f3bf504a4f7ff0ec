package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of item_order_tab: a tab label (text1) of the order screen. */
public abstract class ItemOrderTabBinding extends ViewDataBinding {

    protected ItemOrderTabBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding type the exchange tab's header include is declared with (its implementation is cell_exchange_category's). */
public abstract class ToolbarBinding extends ViewDataBinding {
    protected ToolbarBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

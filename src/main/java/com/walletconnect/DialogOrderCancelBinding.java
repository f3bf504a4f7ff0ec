/*
 * Abstract data-binding type for the order-cancel dialog layout; it declares no views and no
 * variables.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_order_cancel: cancel orders. */
public abstract class DialogOrderCancelBinding extends ViewDataBinding {

    protected DialogOrderCancelBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

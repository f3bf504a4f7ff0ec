/*
 * Declares the item_order_history binding around an Order. mItem holds the row model that the
 * subclass's setItem stores and getItem returns. inflate hands back whatever binding
 * DataBindingUtil builds for that layout, attaching it to parent only when attachToParent is true.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Order;

/** Binding of item_order_history: one order of the order history. */
public abstract class ItemBinding3 extends ViewDataBinding {
    public Order mItem;

    protected ItemBinding3(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setItem(Order mItem);

    public Order getItem() { return mItem; }

    public static ItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_order_history, parent, attachToParent);
    }
}

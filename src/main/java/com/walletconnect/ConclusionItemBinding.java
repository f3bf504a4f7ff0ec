/*
 * Abstract data binding for one filled-order row. The bound Order sits in mItem, and a generated
 * subclass puts it there through setItem. inflate builds the row from the item_conclusion layout
 * through DataBindingUtil and returns it typed as this binding.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Order;

/** Binding of item_conclusion: one filled order of the trade screen's fills list. */
public abstract class ConclusionItemBinding extends ViewDataBinding {
    public Order mItem;

    protected ConclusionItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setItem(Order mItem);

    public Order getItem() { return mItem; }

    public static ConclusionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight on, so the caller decides whether the row joins the
        // parent at once.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_conclusion, parent, attachToParent);
    }
}

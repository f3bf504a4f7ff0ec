/*
 * Declares the rebase row binding and leaves setItem to its implementation. The static inflate
 * always uses the item_rebase layout.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Rebase;

/** Binding of item_rebase: one rebase of a coin. */
public abstract class BindingItem extends ViewDataBinding {
    public Rebase mItem;

    protected BindingItem(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setItem(Rebase mItem);

    /**
     * Reads mItem directly, so it returns a value only once the implementing setItem stores one.
     */
    public Rebase getItem() { return mItem; }

    public static BindingItem inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_rebase, parent, attachToParent);
    }
}

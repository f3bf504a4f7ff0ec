/*
 * Declares the item_daily_price binding around a Conclusion. mItem holds the row model that the
 * subclass's setItem stores and getItem returns. inflate hands back whatever binding
 * DataBindingUtil builds for that layout, attaching it to parent only when attachToParent is true.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Conclusion;

/** Binding of item_daily_price: one day of a coin's daily prices. */
public abstract class ItemBinding extends ViewDataBinding {
    public Conclusion mItem;

    protected ItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setItem(Conclusion mItem);

    public Conclusion getItem() { return mItem; }

    public static ItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_daily_price, parent, attachToParent);
    }
}

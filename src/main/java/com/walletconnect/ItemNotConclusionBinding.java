/*
 * Typed handle for one open order row: the order text and the cancel view are fixed at
 * construction, and the Order shown is kept in a public field set through setData in the concrete
 * binding. inflate builds the row from its layout.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Order;

/** Binding of item_not_conclusion: one open (unfilled) order with its cancel button (container). */
public abstract class ItemNotConclusionBinding extends ViewDataBinding {
    public final AppCompatTextView orderText;
    public final AppCompatTextView container;
    public Order data;

    protected ItemNotConclusionBinding(Object bindingComponent, View root, AppCompatTextView orderText, AppCompatTextView container) {
        super(0, root, bindingComponent);
        this.orderText = orderText;
        this.container = container;
    }

    public abstract void setData(Order data);

    public static ItemNotConclusionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the binding for the new view; attachToParent must be false inside a
        // RecyclerView, which attaches rows itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_not_conclusion, parent, attachToParent);
    }
}

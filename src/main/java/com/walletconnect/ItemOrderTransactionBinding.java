/*
 * Base of one row in a coin's transaction list: it holds the image view for the open state and the
 * Order last set. inflate builds the row from item_order_transaction_list through DataBindingUtil,
 * which picks the concrete binding class for that layout.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Order;

/** Binding of item_order_transaction_list: one order of a coin's transaction list (stateImage shows while it is open). */
public abstract class ItemOrderTransactionBinding extends ViewDataBinding {
    public final AppCompatImageView stateImage;
    public Order order;

    protected ItemOrderTransactionBinding(Object bindingComponent, View root, AppCompatImageView stateImage) {
        super(0, root, bindingComponent);
        this.stateImage = stateImage;
    }

    public abstract void setOrder(Order order);

    /**
     * With attachToParent false, the row takes the parent's layout params but is not added to it,
     * as a list adapter expects.
     */
    public static ItemOrderTransactionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_order_transaction_list, parent, attachToParent);
    }
}

/*
 * Abstract base for the order dialog binding. It keeps six views the dialog can reach directly and
 * the OrderDialog that supplies texts and clicks, and reserves six observable-field slots for the
 * implementation.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_order: the order confirmation (limit price/amount/total, or the market order's total or amount; cancel and order). */
public abstract class DialogOrderBinding extends ViewDataBinding {
    public final LinearLayout titleView;
    public final LinearLayout buyingLayout;
    public final LinearLayout sellingLayout;
    public final LinearLayout limitLayout;
    public final AppCompatTextView orderTypeText;
    public final AppCompatTextView orderModeText;
    /**
     * Set by setClickListener in the implementation, which also schedules a rebind; assigning the
     * field directly skips that rebind.
     */
    public OrderDialog clickListener;

    protected DialogOrderBinding(Object bindingComponent, View root, LinearLayout titleView, LinearLayout buyingLayout, LinearLayout sellingLayout, LinearLayout limitLayout, AppCompatTextView orderTypeText, AppCompatTextView orderModeText) {
        // The 6 is the count of observed field slots, matching the slots 0 to 5 that the
        // implementation registers.
        super(6, root, bindingComponent);
        this.titleView = titleView;
        this.buyingLayout = buyingLayout;
        this.sellingLayout = sellingLayout;
        this.limitLayout = limitLayout;
        this.orderTypeText = orderTypeText;
        this.orderModeText = orderModeText;
    }

    public abstract void setClickListener(OrderDialog clickListener);

    public OrderDialog getClickListener() { return clickListener; }
}

/*
 * Abstract data binding for the order-error dialog layout: it exposes the header, the title and
 * three row containers (limit, market sell, market buy), and it holds the OrderErrorDialog whose
 * values the implementation shows.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_order_error: why an order cannot be placed (message, detail and the values concerned). */
public abstract class DialogOrderErrorBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final AppCompatTextView title;
    public final LinearLayout limitView;
    public final LinearLayout marketSellView;
    public final LinearLayout marketBuyView;
    /**
     * Set through setDialog in the implementation, which also schedules a rebind.
     */
    public OrderErrorDialog dialog;

    protected DialogOrderErrorBinding(Object bindingComponent, View root, LinearLayout header, AppCompatTextView title, LinearLayout limitView, LinearLayout marketSellView, LinearLayout marketBuyView) {
        // Five local observable slots, one for each ObservableField the implementation reads from
        // the dialog.
        super(5, root, bindingComponent);
        this.header = header;
        this.title = title;
        this.limitView = limitView;
        this.marketSellView = marketSellView;
        this.marketBuyView = marketBuyView;
    }

    public abstract void setDialog(OrderErrorDialog dialog);

    public OrderErrorDialog getDialog() { return dialog; }
}

/*
 * Abstract data binding for the price-alarm dialog layout, holding the PriceAlarmDialog that the
 * implementation uses as click listener.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.PriceAlarmDialog;

/** Binding of dialog_price_alarm: confirms a price alarm. */
public abstract class DialogPriceAlarmBinding extends ViewDataBinding {
    public PriceAlarmDialog dialog;

    protected DialogPriceAlarmBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

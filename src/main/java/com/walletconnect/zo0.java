package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.PriceAlarmDialog;

/** Binding of dialog_price_alarm: confirms a price alarm. */
public abstract class zo0 extends ViewDataBinding {
    public PriceAlarmDialog dialog;

    protected zo0(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

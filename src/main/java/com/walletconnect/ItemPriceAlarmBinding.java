/*
 * Base of one price-alarm row: it holds the delete button's image view and the Tick last set.
 * inflate creates the row from item_price_alarm through DataBindingUtil.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.Tick;

/** Binding of item_price_alarm: one price alarm with its delete button. */
public abstract class ItemPriceAlarmBinding extends ViewDataBinding {
    public final AppCompatImageView button;
    /**
     * Holds the alarm this row shows; how it reaches the views is left to the concrete binding.
     */
    public Tick tick;

    protected ItemPriceAlarmBinding(Object bindingComponent, View root, AppCompatImageView button) {
        super(0, root, bindingComponent);
        this.button = button;
    }

    public abstract void setTick(Tick tick);

    /**
     * Inflates without attaching when attachToParent is false, as list adapters expect.
     */
    public static ItemPriceAlarmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_price_alarm, parent, attachToParent);
    }
}

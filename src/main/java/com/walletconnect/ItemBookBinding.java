package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.TradeHoga;

/** Binding of item_book_blue / item_book_red: one level of the order book (price, rate, amount bar, order count). */
public abstract class ItemBookBinding extends ViewDataBinding {
    public TradeHoga hoga;

    protected ItemBookBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public abstract void setHoga(TradeHoga hoga);
}

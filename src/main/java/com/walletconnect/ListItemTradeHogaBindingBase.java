package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.TradeHoga;

/** Binding of item_book_order_bule: one sell level of the order-entry book, with buy and sell buttons. */
public abstract class ListItemTradeHogaBindingBase extends ViewDataBinding {
    public final AppCompatTextView buyLabel;
    public final AppCompatTextView sellLabel;
    public TradeHoga tradeHoga;

    protected ListItemTradeHogaBindingBase(Object bindingComponent, View root, AppCompatTextView buyLabel, AppCompatTextView sellLabel) {
        super(0, root, bindingComponent);
        this.buyLabel = buyLabel;
        this.sellLabel = sellLabel;
    }

    public abstract void setTradeHoga(TradeHoga tradeHoga);
}

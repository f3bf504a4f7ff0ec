package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.TradeHoga;

/** Binding of item_book_order_red: one buy level of the order-entry book, with buy and sell buttons. */
public abstract class ItemBookOrderRedBinding extends ViewDataBinding {
    public final AppCompatTextView buyingView;
    public final AppCompatTextView sellingView;
    public TradeHoga tradeHoga;

    protected ItemBookOrderRedBinding(Object bindingComponent, View root, AppCompatTextView buyingView, AppCompatTextView sellingView) {
        super(0, root, bindingComponent);
        this.buyingView = buyingView;
        this.sellingView = sellingView;
    }

    public abstract void setTradeHoga(TradeHoga tradeHoga);
}

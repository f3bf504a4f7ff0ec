package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.TradeHoga;

/** Binding of item_trade_init: one order-book level beside the order forms (u the price side, v the amount side; taps fill the form). */
public abstract class ItemTradeInitBinding extends ViewDataBinding {
    public final LinearLayout u;
    public final FrameLayout v;
    public TradeHoga hoga;

    protected ItemTradeInitBinding(Object bindingComponent, View root, LinearLayout u, FrameLayout v) {
        super(0, root, bindingComponent);
        this.u = u;
        this.v = v;
    }

    public abstract void setHoga(TradeHoga hoga);
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.ExchangeCoin;

/** Binding of item_asset_order: one market of a coin in the order dialog (market and price; u is the divider). */
public abstract class ItemAssetOrderBinding extends ViewDataBinding {
    public final View u;
    public ExchangeCoin coin;

    protected ItemAssetOrderBinding(Object bindingComponent, View root, View u) {
        super(0, root, bindingComponent);
        this.u = u;
    }

    public abstract void setCoin(ExchangeCoin coin);
}

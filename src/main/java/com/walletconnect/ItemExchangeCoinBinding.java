/*
 * Typed handle for one BTC market coin row: the name text, mark image and coin layout are fixed at
 * construction, and the ExchangeCoin shown is kept in a public field whose setter, setCoin, is
 * left to the concrete binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.data.model.ExchangeCoin;

/** Binding of item_exchange_coin_btc: one coin row of the BTC market list. */
public abstract class ItemExchangeCoinBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatImageView markImage;
    public final LinearLayout coinLayout;
    public ExchangeCoin coin;

    protected ItemExchangeCoinBinding(Object bindingComponent, View root, AppCompatTextView nameText,
            AppCompatImageView markImage, LinearLayout coinLayout) {
        super(0, root, bindingComponent);
        this.nameText = nameText;
        this.markImage = markImage;
        this.coinLayout = coinLayout;
    }

    public abstract void setCoin(ExchangeCoin coin);
}

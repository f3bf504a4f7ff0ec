/*
 * Holds the views of one coin row as final fields, assigned once by the constructor from the views
 * a subclass passes in, plus the row's ExchangeCoin. Subclasses supply that coin through
 * setExchangeCoin.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.data.model.ExchangeCoin;

/** Binding of item_exchange_coin_krw: one coin row of the KRW market list. */
public abstract class ListItemExchangeCoinBindingBase extends ViewDataBinding {
    /** The root view (the Impls read it for a Context). */
    protected final View root;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView priceText;
    public final LinearLayout backgroundLayout;
    public ExchangeCoin exchangeCoin;

    protected ListItemExchangeCoinBindingBase(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatImageView iconView, AppCompatTextView priceText, LinearLayout backgroundLayout) {
        super(0, root, bindingComponent);
        this.root = root;
        this.titleText = titleText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.backgroundLayout = backgroundLayout;
    }

    /**
     * Left to subclasses: this base class declares the exchangeCoin field but never writes it
     * itself.
     */
    public abstract void setExchangeCoin(ExchangeCoin exchangeCoin);
}

package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.view.CountDownView;

/** Binding of item_exchange_coin_usdt: one coin row of the USDT and favourites lists, with the opening countdown. */
public abstract class ExchangeCoinBindingBase extends ViewDataBinding {
    /** The root view (the Impls read it for a Context). */
    protected final View root;
    public final AppCompatTextView nameView;
    public final CountDownView countDownView;
    public final AppCompatImageView markView;
    public final LinearLayout itemLayout;
    public ExchangeCoin exchangeCoin;

    protected ExchangeCoinBindingBase(Object bindingComponent, View root, AppCompatTextView nameView,
            CountDownView countDownView, AppCompatImageView markView, LinearLayout itemLayout) {
        super(0, root, bindingComponent);
        this.root = root;
        this.nameView = nameView;
        this.countDownView = countDownView;
        this.markView = markView;
        this.itemLayout = itemLayout;
    }

    public abstract void setExchangeCoin(ExchangeCoin exchangeCoin);
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_market_price: a list of market prices. */
public abstract class FragmentMarketPriceBinding extends ViewDataBinding {

    protected FragmentMarketPriceBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

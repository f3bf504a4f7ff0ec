package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;

/** Binding of cell_exchange_quick: the quick order page of the trade screen (buy all / sell all at the market price). */
public abstract class CellExchangeQuickBinding extends ViewDataBinding {
    public final AppCompatTextView buyButton;
    public final AppCompatTextView sellButton;
    public TradeFragment fragment;
    public TradeViewModel viewModel;

    protected CellExchangeQuickBinding(Object bindingComponent, View root, AppCompatTextView buyButton, AppCompatTextView sellButton) {
        super(0, root, bindingComponent);
        this.buyButton = buyButton;
        this.sellButton = sellButton;
    }

    public abstract void setFragment(TradeFragment fragment);

    public abstract void setViewModel(TradeViewModel viewModel);
}

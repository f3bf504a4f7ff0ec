package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.exchange.ExchangeFragment;

/** Binding of cell_exchange_category: the four sort columns of the exchange lists (name, change, price, volume). */
public abstract class CellExchangeCategoryBinding extends ToolbarBinding {
    public ExchangeFragment fragment;
    public ExchangeViewModel viewModel;

    protected CellExchangeCategoryBinding(Object bindingComponent, View root) {
        super(4, root, bindingComponent);
    }

    public abstract void setFragment(ExchangeFragment fragment);

    public abstract void setViewModel(ExchangeViewModel viewModel);

    public void setCategory(ExchangeCategory category) {
        setViewModel((ExchangeViewModel) category);
    }
}

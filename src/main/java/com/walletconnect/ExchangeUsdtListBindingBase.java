/*
 * Base binding for the USDT exchange list screen. It holds the submit button, container, list
 * layout and loading bar, plus fragment and view model fields that stay null until assigned.
 */
package com.walletconnect;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment;
import com.callaria.app.ui.view.LoadingBar;

public abstract class ExchangeUsdtListBindingBase extends ViewDataBinding2 {
    public final Button submitButton;
    public final FrameLayout container;
    public final LoadingBar loadingBar;
    public ExchangeUsdtListFragment fragment;
    public ExchangeSymbolListViewModel viewModel;
    public final LinearLayout listLayout;

    /**
     * The frameLayout argument is stored as container; the arguments run frame, list layout, then
     * loading bar.
     */
    public ExchangeUsdtListBindingBase(Object bindingComponent, View view, Button submitButton, FrameLayout frameLayout, LinearLayout listLayout, LoadingBar loadingBar) {
        super(2, view, bindingComponent);
        this.submitButton = submitButton;
        this.container = frameLayout;
        this.listLayout = listLayout;
        this.loadingBar = loadingBar;
    }
}

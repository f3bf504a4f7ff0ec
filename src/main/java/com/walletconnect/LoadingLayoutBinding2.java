/*
 * Holds three bound views of a layout, a FrameLayout, a LinearLayout and a LoadingBar, plus an
 * ExchangeSymbolListViewModel field that starts null; obj, view and 1 go to BindingBase.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callaria.app.ui.view.LoadingBar;

public abstract class LoadingLayoutBinding2 extends BindingBase {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public ExchangeSymbolListViewModel viewModelContainer;
    public final LoadingBar loadingBar;

    public LoadingLayoutBinding2(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, LoadingBar loadingBar) {
        super(1, view, obj);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.loadingBar = loadingBar;
    }
}

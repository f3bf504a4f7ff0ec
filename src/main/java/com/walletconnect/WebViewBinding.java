package com.walletconnect;

import android.view.View;

import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/**
 * viewModel and handler are set after construction. Both views are fixed at construction.
 */
public abstract class WebViewBinding extends LayoutBinding {

    public ObservableFlagViewModel viewModel;

    public WebPageHandler handler;

    public final LoadingBar loadingBar;
    public final FWebView webView;

    public WebViewBinding(Object obj, View view, LoadingBar loadingBar, FWebView fWebView) {
        super(2, view, obj);
        this.loadingBar = loadingBar;
        this.webView = fWebView;
    }
}

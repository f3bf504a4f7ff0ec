package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of fragment_web: a web page in a tab (the web view and its loading bar). */
public abstract class FragmentWebBinding extends ViewDataBinding {
    public final FWebView webView;
    public final LoadingBar loadingBar;
    public BaseViewModel viewModel;

    protected FragmentWebBinding(Object bindingComponent, View root, FWebView webView, LoadingBar loadingBar) {
        super(1, root, bindingComponent);
        this.webView = webView;
        this.loadingBar = loadingBar;
    }
}

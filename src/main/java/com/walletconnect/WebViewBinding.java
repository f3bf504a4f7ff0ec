/*
 * Abstract data-binding class for a web page screen, holding a loading bar, a web view and three
 * bindable variables. Field changes are routed to the abstract onFieldChangeInternal, and
 * invalidateAll only asks for a rebind.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

public abstract class WebViewBinding extends ViewDataBinding {

    public ObservableFlagViewModel viewModel;

    public WebPageHandler handler;

    /** The screen (variable 2): a swipe on the page reloads it. */
    public DataModel dataModel;

    public final LoadingBar loadingBar;
    public final FWebView webView;

    public WebViewBinding(Object obj, View view, LoadingBar loadingBar, FWebView fWebView) {
        // The 2 goes to the base class with the root view and the component, unchanged.
        super(2, view, obj);
        this.loadingBar = loadingBar;
        this.webView = fWebView;
    }

    /** Schedules the pending bindings (the implementation's requestRebind marks every view dirty first). */
    protected void rebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return onFieldChangeInternal(localFieldId, fieldId, object);
    }

    protected abstract boolean onFieldChangeInternal(int localFieldId, int fieldId, Object object);
}

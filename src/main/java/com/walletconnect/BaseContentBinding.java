/*
 * Abstract data binding with an included title cell, a title text view, a loading bar and a web
 * view. The view model and activity fields are left empty here for subclasses to fill and bind.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

public abstract class BaseContentBinding extends ViewDataBinding2 {

    public final CellTitleBinding contentBinding;
    public final AppCompatTextView titleView;
    public final LoadingBar loadingBar;
    public final FWebView webView;
    public ObservableFlagViewModel viewModel;
    public BaseActivity activity;

    public BaseContentBinding(Object obj, View view, CellTitleBinding cellTitleBinding, AppCompatTextView appCompatTextView, LoadingBar loadingBar, FWebView fWebView) {
        super(4, view, obj);
        // The views are stored exactly as the caller passes them, with no null checks.
        this.contentBinding = cellTitleBinding;
        this.titleView = appCompatTextView;
        this.loadingBar = loadingBar;
        this.webView = fWebView;
    }
}

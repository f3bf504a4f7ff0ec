/*
 * Declares the web screen's views and its two binding variables; the implementing class reads the
 * variables whenever it rebinds.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of activity_web: a title bar with a close button, the web view and the loading bar. */
public abstract class ActivityWebBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;
    public final LoadingBar loadingBar;
    public final FWebView webView;

    /**
     * Holds the click listener that the implementation attaches to closeButton.
     */
    public View.OnClickListener view;
    /**
     * Its loading flag shows or hides loadingBar, and its message fills titleText.
     */
    public BaseViewModel viewModel;

    /**
     * Protected, so only subclasses construct it, with the views already found.
     */
    protected ActivityWebBinding(Object bindingComponent, View root, AppCompatImageView closeButton,
                                 AppCompatTextView titleText, LoadingBar loadingBar, FWebView webView) {
        super(2, root, bindingComponent);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}

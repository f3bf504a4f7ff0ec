/*
 * Base binding holding a LinearLayout container, a title text view and a ViewModelBase variable;
 * its constructor passes the root view to ViewDataBinding2 with 0 first, and subclasses implement
 * setViewModel.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractCardBinding extends ViewDataBinding2 {
    // views
    public final LinearLayout container;

    public final AppCompatTextView titleView;

    // variables
    public ViewModelBase viewModel;

    public AbstractCardBinding(Object bindingComponent, View view, LinearLayout container, AppCompatTextView titleView) {
        super(0, view, bindingComponent);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ViewModelBase ViewModel);

}

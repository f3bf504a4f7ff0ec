/*
 * Abstract binding base that holds a title text view and a TextItem view model, leaving
 * setViewModel for concrete subclasses to implement.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SingleFieldBinding extends ViewDataBinding2 {

    public final AppCompatTextView mTitleView;

    public TextItem viewModel;

    public SingleFieldBinding(Object bindingComponent, View Binder, AppCompatTextView titleView) {
        super(3, Binder, bindingComponent);
        mTitleView = titleView;
    }

    abstract public void setViewModel(TextItem viewModel);
}

/*
 * Abstract binding base for an item that exposes two text views and a DenyDialog-typed view model
 * field; concrete subclasses must supply setViewModel.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemBindingBase3 extends ViewDataBinding2 {
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;
    public DenyDialog viewModel;

    public ItemBindingBase3(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.primaryLabel = appCompatTextView;
        this.secondaryLabel = appCompatTextView2;
    }

    public abstract void setViewModel(DenyDialog denyDialog);
}

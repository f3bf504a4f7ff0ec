package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The name some bindings extend (MyInfoBindingBase, TabPagerBinding2): androidx ViewDataBinding. */
public abstract class DataBindingBase extends ViewDataBinding {

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

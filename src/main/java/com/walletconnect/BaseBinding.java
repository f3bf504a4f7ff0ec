package com.walletconnect;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The name some bindings extend and some screens cast to (ListFragmentBinding, the OTP-create screen): androidx ViewDataBinding. */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

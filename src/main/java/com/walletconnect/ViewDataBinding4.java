package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** androidx's ViewDataBinding under the name some of the app's bindings type their includes with. */
public abstract class ViewDataBinding4 extends ViewDataBinding {
    protected ViewDataBinding4(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

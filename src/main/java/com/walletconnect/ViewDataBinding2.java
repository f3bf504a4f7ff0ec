package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** androidx's ViewDataBinding under the name some of the app's bindings extend (its static helpers are ViewDataBinding's). */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    protected ViewDataBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** A Boolean that may be null, as false. */
    protected static boolean unboxBoolean(Boolean boxed) {
        return safeUnbox(boxed);
    }
}

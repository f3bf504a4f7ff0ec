/*
 * Abstract base for a root-only layout binding; its generated subclass supplies all binding
 * behaviour.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_temp: an empty page. */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    protected EmptyLayoutBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

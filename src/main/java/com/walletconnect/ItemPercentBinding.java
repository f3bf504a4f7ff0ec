/*
 * Base for the item_percent row: it has no views or variables, only the root and zero observed
 * fields.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of item_percent: one percent choice. */
public abstract class ItemPercentBinding extends ViewDataBinding {

    protected ItemPercentBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

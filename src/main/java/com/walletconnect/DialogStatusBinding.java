/*
 * Abstract binding with no views or variables of its own; it registers zero observed fields.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_status: status. */
public abstract class DialogStatusBinding extends ViewDataBinding {

    protected DialogStatusBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

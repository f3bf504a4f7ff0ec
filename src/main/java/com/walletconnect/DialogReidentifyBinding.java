/*
 * Abstract data-binding type for the re-identify dialog layout; it declares no views and no
 * variables.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_reidentify: verify again. */
public abstract class DialogReidentifyBinding extends ViewDataBinding {

    protected DialogReidentifyBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

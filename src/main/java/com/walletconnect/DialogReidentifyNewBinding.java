/*
 * Abstract data binding for the newer re-identify dialog, holding the ReIdentifyDialog whose
 * deadline data the implementation shows and to which it routes clicks.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_reidentify_new (implemented by DialogReidentifyNewBindingImpl). */
public abstract class DialogReidentifyNewBinding extends ViewDataBinding {
    protected ReIdentifyDialog mDialog;

    protected DialogReidentifyNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public ReIdentifyDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(ReIdentifyDialog dialog);
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_base: the MessageDialog (a message with one confirm button, or left and right buttons). */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public MessageDialog dialog;

    protected DialogBaseBinding(Object bindingComponent, View root) {
        super(6, root, bindingComponent);
    }
}

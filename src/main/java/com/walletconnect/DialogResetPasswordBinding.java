package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_reset_password: asks whether to reset the password (right_ confirms). */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {
    public ResetPasswordDialog dialog;

    protected DialogResetPasswordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_force_reset_password: asks the user to set a new password (right_ changes it now, left_ later). */
public abstract class DialogForceResetPasswordBinding extends ViewDataBinding {

    protected DialogForceResetPasswordBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

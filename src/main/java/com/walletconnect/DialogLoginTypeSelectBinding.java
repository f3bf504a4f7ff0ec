package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_login_type_select: the choice between biometric and ID/password login. */
public abstract class DialogLoginTypeSelectBinding extends ViewDataBinding {

    protected DialogLoginTypeSelectBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

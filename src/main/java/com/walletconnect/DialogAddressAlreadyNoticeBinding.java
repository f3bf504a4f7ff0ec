package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_address_already_notice: the wallet address is registered already. */
public abstract class DialogAddressAlreadyNoticeBinding extends ViewDataBinding {
    public AddressDuplicateDialog dialog;

    protected DialogAddressAlreadyNoticeBinding(Object bindingComponent, View root) {
        super(1, root, bindingComponent);
    }
}

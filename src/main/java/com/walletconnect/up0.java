package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_wallet_option: the options of a private wallet (edit, delete, close). */
public abstract class up0 extends ViewDataBinding {
    public WalletOptionDialog dialog;

    protected up0(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

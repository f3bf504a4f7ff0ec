package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_wallet_delete: asks whether to delete a private wallet (its nickname and address). */
public abstract class DialogWalletDeleteBinding extends ViewDataBinding {
    public WalletDeleteDialog dialog;

    protected DialogWalletDeleteBinding(Object bindingComponent, View root) {
        super(5, root, bindingComponent);
    }
}

package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of item_popup_deposit_waiting: the note that deposits are waiting for verification. */
public abstract class ItemPopupDepositWaitingBinding extends ViewDataBinding {

    protected ItemPopupDepositWaitingBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

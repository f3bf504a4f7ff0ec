/*
 * Declares a binding for dialog_coin_withdrawal with no variables and zero observable local fields
 * passed to the base binding.
 */
package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_coin_withdrawal: withdrawal. */
public abstract class DialogCoinWithdrawalBinding extends ViewDataBinding {

    protected DialogCoinWithdrawalBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}

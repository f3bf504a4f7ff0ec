package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_withdrawal_limit: the withdrawal limit notice (two texts) with its close text. */
public abstract class ItemTextPairBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public BalanceAlertNotifier notifier;

    protected ItemTextPairBinding(Object bindingComponent, View root, AppCompatTextView actionText) {
        super(2, root, bindingComponent);
        this.actionText = actionText;
    }

    public abstract void setNotifier(BalanceAlertNotifier notifier);
}

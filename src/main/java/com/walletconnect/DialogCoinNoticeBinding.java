package com.walletconnect;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_coin_notice: a coin's notice (title, content) with 'not today' and close. */
public abstract class DialogCoinNoticeBinding extends ViewDataBinding {
    public r50 dialog;

    protected DialogCoinNoticeBinding(Object bindingComponent, View root) {
        super(2, root, bindingComponent);
    }

    public abstract void setDialog(r50 dialog);
}
